/*
 * Stand-in for the Quick channel SDK's billing (no registry serves it; not rebuilt). It logs the
 * order and the role as not paid: billing always answers unpaid, and nothing completes a payment.
 */
package com.datasdk;

import android.app.Activity;
import android.util.Log;

import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.OrderInfo;

public class Payment {
	private static final Payment INSTANCE = new Payment();

	public static Payment getInstance() {
		return INSTANCE;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i(Sdk.TAG, "pay " + orderInfo + " " + roleInfo + " not paid");
	}
}
