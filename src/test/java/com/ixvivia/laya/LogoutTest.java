/*
 * After Init and Login, Logout answers code 300; its SetListener mirror is the third, following
 * the Init and Login mirrors.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class LogoutTest extends JobTestBase {
	@Test
	public void LogoutSignsTheUserOut() throws Exception {
		market.Init();
		market.Login();
		market.Logout();

		assertEquals("{\"code\":300}", Callbacks("Logout").get(0).toString());
		JSONObject mirror = Callbacks("SetListener").get(2);
		assertEquals("Logout", mirror.getString("fun"));
		assertEquals(300, mirror.getInt("code"));
	}
}
