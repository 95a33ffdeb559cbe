/* Stand-in for the Quick channel SDK (not served by any registry): the result of User.login. */
package com.datasdk.notifier;

import com.datasdk.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);
	void onCancel();
	void onFailed(String message, String trace);
}
