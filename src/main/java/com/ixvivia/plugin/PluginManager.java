package com.ixvivia.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvivia.plugin.pay.CsPay;
import com.ixvivia.plugin.sdk.Quick.QuickSdkAdapter;
import com.ixvivia.plugin.user.CsUser;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Static registry that forwards Activity lifecycle calls to every adapter in the order they were
 * added.
 */
public class PluginManager {
	private static ArrayList<BaseSdkAdapter> g_SdkLists;
	private static Activity g_Activity;

	static {
		g_SdkLists = new ArrayList<>();
		g_Activity = null;
	}

	public PluginManager() {
	}

	public static Activity GetActivity() {
		return g_Activity;
	}

	/**
	 * Needs Init to have stored the activity; before that g_Activity is null.
	 */
	public static void RunInGuiThread(Runnable able) {
		g_Activity.runOnUiThread(able);
	}

	/**
	 * Uses the activity from Init, so Init must run first.
	 */
	public static void InitSDK() {
		OnInit(g_Activity);
	}

	public static void Init(Activity activity) {
		g_Activity = activity;
		// LoadSdks appends, so each Init call registers another set of adapters.
		LoadSdks();
		Iterator it = g_SdkLists.iterator();

		while (it.hasNext()) {
			BaseSdkAdapter sdk = (BaseSdkAdapter) it.next();
			sdk.SetActivity(activity);
		}

	}

	public static void AddSdk(BaseSdkAdapter sdk) {
		g_SdkLists.add(sdk);
	}

	public static void OnInit(Activity activity) {
		BaseSdkAdapter sdk;
		// The call sits in the for-loop's update clause: the body fetches the next adapter, then
		// the update calls it. Every lifecycle method below uses this shape, and each adapter is
		// called once per dispatch.
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.Init(activity)) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnActivityResult(requestCode, resultCode, data)) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnResume() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnResume()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnPause() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnPause()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnDestroy() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnDestroy()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnNewIntent(Intent data) {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnNewIntent(data)) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnCreate(Bundle savedInstanceState) {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnCreate(savedInstanceState)) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnStop() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnStop()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnStart() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnStart()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnBackPressed() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnBackPressed()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnRestart() {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnRestart()) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	public static void OnConfigurationChanged(Configuration newConfig) {
		BaseSdkAdapter sdk;
		for (Iterator it = g_SdkLists.iterator(); it.hasNext(); sdk.OnConfigurationChanged(newConfig)) {
			sdk = (BaseSdkAdapter) it.next();
		}

	}

	/**
	 * One adapter instance backs both the user and pay modules.
	 */
	public static void LoadSdks() {
		QuickSdkAdapter QuickSdkAdapter = new QuickSdkAdapter();
		AddSdk(QuickSdkAdapter);
		CsUser.GetInstance().Init(QuickSdkAdapter);
		CsPay.GetInstance().Init(QuickSdkAdapter);
	}

}
