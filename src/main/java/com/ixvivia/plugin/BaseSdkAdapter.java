/*
 * Holds the game's activity for one channel adapter and declares the lifecycle hooks that every
 * concrete adapter must implement. SetActivity and Init both only store the activity, so either
 * one binds it, and a later call replaces it.
 */
package com.ixvivia.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Base of the channel adapters. PluginManager hands each one the game's activity and forwards the
 * Activity's lifecycle to it.
 */
public abstract class BaseSdkAdapter {
	/**
	 * Null until SetActivity or Init runs, so GetActivity returns null before then.
	 */
	private Activity m_Activity = null;

	public void SetActivity(Activity activity) {
		m_Activity = activity;
	}

	public void Init(Activity activity) {
		m_Activity = activity;
	}

	public Activity GetActivity() {
		return m_Activity;
	}

	public abstract void OnCreate(Bundle savedInstanceState);
	public abstract void OnStart();
	public abstract void OnRestart();
	public abstract void OnResume();
	public abstract void OnPause();
	public abstract void OnStop();
	public abstract void OnDestroy();
	public abstract void OnNewIntent(Intent data);
	public abstract void OnActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void OnBackPressed();
	public abstract void OnConfigurationChanged(Configuration newConfig);
}
