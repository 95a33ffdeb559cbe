package com.ixvivia.plugin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * JSON conversions for the script side. Android's org.json keeps a whole number as Integer and a
 * decimal as Double.
 */
public class Tools {
	public static HashMap<String, Object> JsonStringToMap(String json) {
		HashMap<String, Object> map = new HashMap<String, Object>( );
		try {
			JSONObject obj = new JSONObject(json);
			Iterator<String> keys = obj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				map.put(key, obj.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace( );
		}
		return map;
	}

	public static HashMap<String, String> JsonStringToStringMap(String json) {
		HashMap<String, String> map = new HashMap<String, String>( );
		for (HashMap.Entry<String, Object> entry : JsonStringToMap(json).entrySet()) {
			map.put(entry.getKey(), entry.getValue().toString());
		}
		return map;
	}

	/**
	 * A map under "param" becomes a nested JSON object.
	 */
	public static String MapToJsonString(HashMap<String, Object> map) {
		return new JSONObject(map).toString();
	}
}
