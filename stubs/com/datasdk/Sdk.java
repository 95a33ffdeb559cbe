/*
 * Stand-in for the Quick channel SDK (no registry serves it; not rebuilt). init marks the SDK ready
 * when it gets a product code and key; the lifecycle calls do nothing; this channel has no exit
 * dialog of its own.
 */
package com.datasdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk {
	static final String TAG = "DataSdk";
	private static final Sdk INSTANCE = new Sdk();
	private boolean ready = false;

	public static Sdk getInstance() {
		return INSTANCE;
	}

	boolean isReady() {
		return ready;
	}

	public void init(Activity activity, String productCode, String productKey) {
		ready = productCode != null && !productCode.isEmpty() && productKey != null && !productKey.isEmpty();
		Log.i(TAG, "init " + productCode + " ready " + ready);
		if (ready) {
			DataSdk.getInstance().getInitNotifier().onSuccess();
		} else {
			DataSdk.getInstance().getInitNotifier().onFailed("product code and key are required", "");
		}
	}

	public void exit(Activity activity) {
		DataSdk.getInstance().getExitNotifier().onNoExiterProvide();
	}

	public void onCreate(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
