/*
 * Holds a static list of SDK adapters plus the host activity, and passes each activity lifecycle
 * call to every adapter in registration order. Init(activity) must come first: it stores the
 * activity, then LoadSdks registers one QuickSdkAdapter and hands it to CsUser and CsPay, and only
 * then is the activity set on each adapter. InitSDK later runs each adapter's Init with that
 * stored activity.
 */
package com.ixvivia.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvivia.plugin.pay.CsPay;
import com.ixvivia.plugin.sdk.Quick.QuickSdkAdapter;
import com.ixvivia.plugin.user.CsUser;

import java.util.ArrayList;

public class PluginManager {
	private static ArrayList<BaseSdkAdapter> g_SdkLists = new ArrayList<>();
	private static Activity g_Activity = null;

	public static Activity GetActivity() {
		return g_Activity;
	}

	/**
	 * Requires Init to have run; while g_Activity is still null this call throws
	 * NullPointerException.
	 */
	public static void RunInGuiThread(Runnable able) {
		g_Activity.runOnUiThread(able);
	}

	/**
	 * Uses the activity stored by Init, not one supplied by the caller.
	 */
	public static void InitSDK() {
		OnInit(g_Activity);
	}

	public static void Init(Activity activity) {
		g_Activity = activity;
		LoadSdks();
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.SetActivity(activity);
		}

	}

	public static void AddSdk(BaseSdkAdapter sdk) {
		g_SdkLists.add(sdk);
	}

	public static void OnInit(Activity activity) {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.Init(activity);
		}

	}

	public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnActivityResult(requestCode, resultCode, data);
		}

	}

	public static void OnResume() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnResume();
		}

	}

	public static void OnPause() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnPause();
		}

	}

	public static void OnDestroy() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnDestroy();
		}

	}

	public static void OnNewIntent(Intent data) {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnNewIntent(data);
		}

	}

	public static void OnCreate(Bundle savedInstanceState) {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnCreate(savedInstanceState);
		}

	}

	public static void OnStop() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnStop();
		}

	}

	public static void OnStart() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnStart();
		}

	}

	public static void OnBackPressed() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnBackPressed();
		}

	}

	public static void OnRestart() {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnRestart();
		}

	}

	public static void OnConfigurationChanged(Configuration newConfig) {
		for (BaseSdkAdapter sdk : g_SdkLists) {
			sdk.OnConfigurationChanged(newConfig);
		}

	}

	/**
	 * Runs on every Init call, so calling Init twice registers two adapters and every lifecycle
	 * call then reaches both.
	 */
	public static void LoadSdks() {
		QuickSdkAdapter quickSdk = new QuickSdkAdapter();
		AddSdk(quickSdk);
		CsUser.GetInstance().Init(quickSdk);
		CsPay.GetInstance().Init(quickSdk);
	}

}
