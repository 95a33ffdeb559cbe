/*
 * Keeps one lazily created user module that passes each call to the InterfaceUser bound by Init
 * and returns that adapter's int or string result unchanged. Init also hands this module to the
 * adapter, so the adapter's events come back through this module's BaseModule side.
 */
package com.ixvivia.plugin.user;

import com.ixvivia.plugin.BaseModule;

import java.util.HashMap;

/**
 * User module: hands the script's calls to the bound adapter, whose events come back through it.
 */
public class CsUser extends BaseModule {
	private static CsUser g_Instance = null;
	/**
	 * Null until Init; every forwarding method dereferences it, so Init must come first.
	 */
	private InterfaceUser m_User = null;

	public static CsUser GetInstance() {
		if (g_Instance == null) {
			g_Instance = new CsUser();
		}
		return g_Instance;
	}

	public void Init(InterfaceUser user) {
		m_User = user;
		user.SetUserModule(this);
	}

	public int Login() {
		return m_User.Login();
	}

	public int Logout() {
		return m_User.Logout();
	}

	public int AccountSwitch() {
		return m_User.AccountSwitch();
	}

	public int ExitGame() {
		return m_User.ExitGame();
	}

	public int IsLogined() {
		return m_User.IsLogined();
	}

	public int SubmitUserData(HashMap<String, String> param) {
		return m_User.SubmitUserData(param);
	}

	public String GetInterfaceName() {
		return m_User.GetInterfaceName();
	}
}
