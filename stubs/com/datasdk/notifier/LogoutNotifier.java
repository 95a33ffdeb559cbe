/* Stand-in for the Quick channel SDK (not served by any registry): the result of User.logout. */
package com.datasdk.notifier;

public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
