/*
 * Checks that the game's account switch and the SDK's own switch notifier each raise a Logout, and
 * that the user from the SDK's switch answers the next Login.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;

import com.datasdk.DataSdk;
import com.datasdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Test;

public class SwitchAccountTest extends JobTestBase {
	@Test
	public void BothSwitchesLogOutAndTheSdksSwitchReusesTheNewUser() throws Exception {
		market.Init();
		market.Login();
		market.SwitchAccount();
		assertEquals(1, Callbacks("Logout").size());
		assertEquals(300, Callbacks("Logout").get(0).getInt("code"));

		// The test plays the SDK's part here, passing the new user u2 with token t2.
		DataSdk.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2"));
		assertEquals(2, Callbacks("Logout").size());

		market.Login();
		JSONObject param = Callbacks("Login").get(1).getJSONObject("param");
		assertEquals("u2", param.getString("param1"));
		assertEquals("t2", param.getString("param2"));
		// Only the first Login went to the SDK.
		assertEquals(1, Lines("DataSdk").stream().filter(l -> l.startsWith("login ")).count());
	}
}
