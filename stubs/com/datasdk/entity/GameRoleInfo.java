/* Stand-in for the Quick channel SDK (not served by any registry): the game role that is reported. */
package com.datasdk.entity;

public class GameRoleInfo {
	private String serverID;
	private String serverName;
	private String gameRoleName;
	private String gameRoleID;
	private String gameBalance;
	private String vipLevel;
	private String gameRoleLevel;
	private String partyName;
	private String roleCreateTime;

	public void setServerID(String serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
	public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
	public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
	public void setGameRoleLevel(String gameRoleLevel) { this.gameRoleLevel = gameRoleLevel; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }

	@Override
	public String toString() {
		return "role " + gameRoleID + " " + gameRoleName + " level " + gameRoleLevel + " zone " + serverID;
	}
}
