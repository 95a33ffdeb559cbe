/*
 * Checks that after Init and Login the script receives code 200 and the signed-in user's fields,
 * and that the Login event is mirrored on SetListener.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class LoginTest extends JobTestBase {
	@Test
	public void LoginSendsTheChannelUser() throws Exception {
		market.Init();
		market.Login();

		JSONObject login = Callbacks("Login").get(0);
		assertEquals(200, login.getInt("code"));
		JSONObject param = login.getJSONObject("param");
		assertTrue(Lines("DataSdk").contains("login " + param.getString("param1")));
		assertTrue(param.getString("param2").length() > 0);
		assertEquals(1, param.getInt("param3"));
		assertEquals("YOUR_PRODUCT_CODE", param.getString("param4"));
		// Index 1 is used because the Init mirror comes first.
		JSONObject mirror = Callbacks("SetListener").get(1);
		assertEquals("Login", mirror.getString("fun"));
		assertEquals(param.toString(), mirror.getJSONObject("param").toString());
	}
}
