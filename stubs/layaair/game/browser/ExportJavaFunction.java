/*
 * Stand-in for the LayaAir engine's bridge to the game's scripts (the engine is not rebuilt here).
 * Each callback is logged as one line under the tag "ExportJavaFunction": the callback name, a space,
 * the value. That line is what reached the script side.
 */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
	public static void CallBackToJS(Object caller, String name, Object value) {
		Log.i("ExportJavaFunction", name + " " + value);
	}
}
