package com.ixvivia.laya;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game's activity and a NativeMarket as the engine does, and reads back what reached the
 * script side. PluginManager and the modules keep static state, so each test class runs in its own
 * JVM (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected NativeMarket market;

	@Before
	public void StartGame() {
		controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		activity = controller.get();
		market = new NativeMarket();
	}

	/** The callbacks sent to the script side under this name, parsed. */
	protected List<JSONObject> Callbacks(String name) throws Exception {
		List<JSONObject> found = new ArrayList<>();
		for (String line : Lines("ExportJavaFunction")) {
			if (line.startsWith(name + " ")) {
				found.add(new JSONObject(line.substring(name.length() + 1)));
			}
		}
		return found;
	}

	/** The messages logged under this tag ("DataSdk" is the channel SDK stand-in's side). */
	protected List<String> Lines(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
