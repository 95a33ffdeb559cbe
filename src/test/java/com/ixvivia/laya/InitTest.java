/*
 * Checks that the SDK reports ready as the activity starts, yet nothing reaches the script until
 * NativeMarket.Init, which then answers once with code 100, mirrored under SetListener.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class InitTest extends JobTestBase {
	@Test
	public void InitEventWaitsForInitThenAnswersOnce() throws Exception {
		assertTrue(Lines("DataSdk").contains("init YOUR_PRODUCT_CODE ready true"));
		// The ready result must be held here, not sent, until the script calls Init.
		assertTrue(Lines("ExportJavaFunction").isEmpty());

		market.Init();

		List<JSONObject> init = Callbacks("Init");
		assertEquals(1, init.size());
		assertEquals(100, init.get(0).getInt("code"));
		JSONObject mirror = Callbacks("SetListener").get(0);
		assertEquals("Init", mirror.getString("fun"));
		assertEquals(100, mirror.getInt("code"));
	}
}
