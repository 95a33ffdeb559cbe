package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.datasdk.DataSdk;

import org.junit.Test;

public class ErrorPathsTest extends JobTestBase {
	@Test
	public void FailuresAnswerOrDropAsTheJobsSay() throws Exception {
		market.Init();

		// A second init event: no second "Init" reply, but still its "SetListener" mirror.
		DataSdk.getInstance().getInitNotifier().onSuccess();
		assertEquals(1, Callbacks("Init").size());
		assertEquals(2, Callbacks("SetListener").size());
		assertEquals("Init", Callbacks("SetListener").get(1).getString("fun"));

		// A login that the SDK fails.
		DataSdk.getInstance().getLoginNotifier().onFailed("denied", "");
		assertEquals("{\"code\":201}", Callbacks("Login").get(0).toString());

		// A pay request missing a key is dropped, and the app goes on.
		market.Pay("{\"Amount\":\"6.00\",\"ProductCount\":1}");
		assertTrue(Callbacks("Pay").isEmpty());
		assertTrue(Lines("DataSdk").stream().noneMatch(l -> l.startsWith("pay ")));
		market.IsLogined();
		assertEquals(1, Callbacks("IsLogined").size());
	}
}
