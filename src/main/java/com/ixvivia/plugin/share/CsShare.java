package com.ixvivia.plugin.share;

import android.content.Intent;

import com.ixvivia.plugin.BaseModule;
import com.ixvivia.plugin.PluginManager;

import java.util.HashMap;

/**
 * Share module. No channel SDK in this build shares, so it opens Android's share sheet and then
 * raises a share event (type 1, code 0).
 */
public class CsShare extends BaseModule {
	private static CsShare g_Instance = null;

	public static CsShare GetInstance() {
		if (g_Instance == null) {
			g_Instance = new CsShare();
		}
		return g_Instance;
	}

	public void OneKeyShare(final HashMap<String, Object> info) {
		PluginManager.RunInGuiThread(new Runnable()
		{
			public void run()
			{
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("text/plain");
				send.putExtra(Intent.EXTRA_SUBJECT, (String) info.get("Title"));
				send.putExtra(Intent.EXTRA_TEXT, (String) info.get("Text"));
				PluginManager.GetActivity().startActivity(Intent.createChooser(send, null));
				CsShare.this.OnModuleEvent(1, 0);
			}
		});
	}
}
