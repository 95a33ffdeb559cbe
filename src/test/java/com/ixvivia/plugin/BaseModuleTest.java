/*
 * Shows how BaseModule holds events raised before any listener exists. They are queued and
 * delivered once, in order, when SetListener is called; later events go straight to the listener.
 */
package com.ixvivia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BaseModuleTest {
	@Test
	public void QueuedEventsReachTheListenerOnceEachInOrder() {
		BaseModule module = new BaseModule();
		HashMap<String, Object> data = new HashMap<>();
		data.put("param1", "u1");
		module.OnModuleEvent(1, 100);
		module.OnModuleEvent(2, 200, data);

		List<String> got = new ArrayList<>();
		module.SetListener((type, code, d) -> got.add(type + "/" + code + "/" + d));
		// An event raised without data reaches the listener with null data.
		assertEquals(Arrays.asList("1/100/null", "2/200/{param1=u1}"), got);

		module.OnModuleEvent(3, 300);
		assertEquals(Arrays.asList("1/100/null", "2/200/{param1=u1}", "3/300/null"), got);

		List<String> again = new ArrayList<>();
		// The queue was drained by the first listener, so a replacement listener receives nothing
		// old.
		module.SetListener((type, code, d) -> again.add(type + "/" + code));
		assertTrue(again.isEmpty());
	}
}
