/*
 * Stand-in for the Quick channel SDK's sign-in (no registry serves it; not rebuilt). login signs a
 * new guest in once the SDK is ready; logout signs the current user out; role reports are logged.
 */
package com.datasdk;

import android.app.Activity;
import android.util.Log;

import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User INSTANCE = new User();
	private UserInfo current;

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		if (!Sdk.getInstance().isReady()) {
			DataSdk.getInstance().getLoginNotifier().onFailed("sdk not initialised", "");
			return;
		}
		current = new UserInfo("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
		Log.i(Sdk.TAG, "login " + current.getUID());
		DataSdk.getInstance().getLoginNotifier().onSuccess(current);
	}

	public void logout(Activity activity) {
		if (current == null) {
			DataSdk.getInstance().getLogoutNotifier().onFailed("no user signed in", "");
			return;
		}
		Log.i(Sdk.TAG, "logout " + current.getUID());
		current = null;
		DataSdk.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole, boolean isLevelUp) {
		Log.i(Sdk.TAG, "setGameRoleInfo " + roleInfo + " createRole " + isCreateRole + " levelUp " + isLevelUp);
	}
}
