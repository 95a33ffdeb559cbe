/*
 * Starts the plug-in layer when the activity is created and then relays each lifecycle callback to
 * PluginManager. This includes new intents, activity results, back presses and configuration
 * changes. Every override lets the Activity do its own handling first, so the plug-ins see each
 * event after the platform has processed it.
 */
package com.ixvivia.laya;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvivia.plugin.PluginManager;

/**
 * The game's activity: it starts the plug-in layer and forwards its lifecycle to PluginManager.
 * The engine's view belongs to the LayaAir engine, which is not part of this build.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity goes to PluginManager and NativeMarket before OnCreate is forwarded, so
		// both hold it by the time the create event reaches the adapters.
		PluginManager.Init(this);
		NativeMarket.SetActivity(this);
		PluginManager.OnCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PluginManager.OnStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		PluginManager.OnRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PluginManager.OnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PluginManager.OnPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		PluginManager.OnStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PluginManager.OnDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PluginManager.OnNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PluginManager.OnActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Android's default back handling finishes the activity, so the plug-ins hear of the back
		// press after the finish is requested.
		super.onBackPressed();
		PluginManager.OnBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		PluginManager.OnConfigurationChanged(newConfig);
	}
}
