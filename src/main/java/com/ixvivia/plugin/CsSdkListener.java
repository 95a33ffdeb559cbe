package com.ixvivia.plugin;

import java.util.HashMap;

/**
 * Receives module events: the event type, its result code and optional data.
 */
public interface CsSdkListener {
	void Callback(int type, int code, HashMap<String, Object> data);
}
