/* Stand-in for the Quick channel SDK (not served by any registry): the result of Sdk.exit. */
package com.datasdk.notifier;

public interface ExitNotifier {
	void onSDKExit();
	void onNoExiterProvide();
}
