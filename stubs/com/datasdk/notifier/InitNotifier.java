/* Stand-in for the Quick channel SDK (not served by any registry): the result of Sdk.init. */
package com.datasdk.notifier;

public interface InitNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
