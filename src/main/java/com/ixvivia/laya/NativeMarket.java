/*
 * Bridges the game's JavaScript side to the plugin's user, share and pay modules. Public methods
 * forward calls to the CsUser, CsShare and CsPay singletons, parsing any JSON argument into a map
 * first. Results come back later through listeners that InitCallback installs when Init runs. Each
 * listener packs a module event into a JSON string and hands it to ExportJavaFunction.CallBackToJS
 * under a callback name.
 */
package com.ixvivia.laya;

import android.content.Context;
import android.util.Log;

import com.ixvivia.plugin.CsSdkListener;
import com.ixvivia.plugin.PluginManager;
import com.ixvivia.plugin.Tools;
import com.ixvivia.plugin.pay.CsPay;
import com.ixvivia.plugin.share.CsShare;
import com.ixvivia.plugin.user.CsUser;

import java.util.HashMap;

import layaair.game.browser.ExportJavaFunction;

public class NativeMarket {
	private static final String TAG = "NativeMarket";
	
	static Context mContext = null;
	/**
	 * Counts the Init calls still waiting for an init event; an init event produces the "Init"
	 * callback only while this is positive.
	 */
	private int m_PendingInitCallbacks = 0;
	public static void SetActivity(Context ctx) {
	    mContext = ctx;
	}
	
	public void Init() {
		// The count goes up before anything else, so an init event arriving at any later point is
		// matched to this call.
		m_PendingInitCallbacks++;
		PluginManager.InitSDK();
		
		InitCallback();
	}
	
	public void SetListener() {
	}

	public void ExitGame() {
		CsUser.GetInstance().ExitGame();
	}
	
	public void Login( ) {
		CsUser.GetInstance().Login( );
	}
	
	public void SwitchAccount( ) {
		CsUser.GetInstance().AccountSwitch( );
	}
	
	public void Logout( ) {
		CsUser.GetInstance().Logout( );
	}
	
	public void IsLogined( ) {
		// The answer goes back as callback "IsLogined", with code always 0 and the value under
		// param.IsLogined.
		int ret = CsUser.GetInstance().IsLogined( );
		HashMap<String, Object> data = new HashMap<String, Object>( );
		data.put("IsLogined", ret);
		CallbackToJs("IsLogined", 0, data);
	}
	
	public void OneKeyShare( String jsonParam )
	{
		Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
		// Parsing sits outside the try, so parse errors reach the caller; errors from the module
		// are only printed, and JS hears nothing.
		HashMap<String, Object> info = Tools.JsonStringToMap(jsonParam);
		try {
			CsShare.GetInstance().OneKeyShare(info);
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	public void Pay(String jsonParam) {

		Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
		HashMap<String, Object> info = Tools.JsonStringToMap(jsonParam);
		try {
			CsPay.GetInstance().Pay(info);
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	public void SubmitUserData(String jsonParam) {

		Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
		HashMap<String, String> info = Tools.JsonStringToStringMap(jsonParam);
		try {
			CsUser.GetInstance().SubmitUserData(info);
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}
	
	
	/**
	 * Every user event goes to two callbacks: one named after the action, and "SetListener" with
	 * fun naming the action. Example: event (2, 200, data) sends {"code":200,"param":data} to
	 * "Login" and the same payload plus "fun":"Login" to "SetListener". Types other than 1, 2, 3
	 * and 5 are dropped.
	 */
	protected void InitCallback() {
		CsUser.GetInstance().SetListener(new CsSdkListener() {
			public void Callback(int type, int code, HashMap<String, Object> data) {
				Log.i(TAG, "Cs user callback " + type + code);
				switch(type) {
				case 1: // init
					// Example: one Init followed by two init events; the first goes to "Init" and
					// takes the count from 1 to 0, the second only logs a warning, yet both reach
					// "SetListener".
					if( m_PendingInitCallbacks > 0 ) {
						NativeMarket.this.CallbackToJs("Init", code);
						m_PendingInitCallbacks--;
					}
					else {
						Log.w(TAG, "Cs user callback twice!!! " + type + code);
					}
					
					NativeMarket.this.CallbackToJs("SetListener", "Init", code, data);
					break;
				case 2: // login
					NativeMarket.this.CallbackToJs("Login", code, data);
					NativeMarket.this.CallbackToJs("SetListener", "Login", code, data);
					break;
				case 3: // logout
					// The logout and switch-account callbacks carry only the code; data goes only
					// to "SetListener".
					NativeMarket.this.CallbackToJs("Logout", code);
					NativeMarket.this.CallbackToJs("SetListener", "Logout", code, data);
					break;
				case 5: // switch account
					NativeMarket.this.CallbackToJs("SwitchAccount", code);
					NativeMarket.this.CallbackToJs("SetListener", "SwitchAccount", code, data);
					break;
				}
			}
		});
		
		CsShare.GetInstance().SetListener(new CsSdkListener() {
			public void Callback(int type, int code, HashMap<String, Object> data) {
				// Share events lose their type and data; only the code is sent.
				NativeMarket.this.CallbackToJs("OneKeyShare", code);
			}
		});
		
		CsPay.GetInstance().SetListener(new CsSdkListener() {
			public void Callback(int type, int code, HashMap<String, Object> data) {
				switch(type) {
				case 1: // pay
					NativeMarket.this.CallbackToJs("Pay", code, data);
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * jsonParam is ignored, and the name is sent as a plain string rather than as JSON.
	 */
	public void GetUserChannelName(String jsonParam)
	{
		String name = CsUser.GetInstance().GetInterfaceName( );
		ExportJavaFunction.CallBackToJS(this, "GetUserChannelName", name);
	}
	
	protected void CallbackToJs(String fun, int code) {
		CallbackToJs(fun, code, null);
	}

	/**
	 * callbackName names the callback; fun goes into the payload. Example: ("SetListener", "Login", 200,
	 * data) sends {"fun":"Login","code":200,"param":{...}} to "SetListener".
	 */
	protected void CallbackToJs(String callbackName, String fun, int code, HashMap<String, Object> data ) {
		HashMap<String, Object> ret = new HashMap<String, Object>( );
		ret.put("fun", fun);
		ret.put("code", code);
		if( data != null ) {
			ret.put("param", data);
		}
		
		String jsonRet = Tools.MapToJsonString(ret);
		Log.i(TAG, "callback to js " + callbackName + " param:" + jsonRet );
		ExportJavaFunction.CallBackToJS(this, callbackName, jsonRet);

	}
	
	/**
	 * When data is null the payload is just {"code":code}, with no param key.
	 */
	protected void CallbackToJs(String fun, int code, HashMap<String, Object> data ) {
		HashMap<String, Object> ret = new HashMap<String, Object>( );
		ret.put("code", code);
		if( data != null ) {
			ret.put("param", data);
		}
		
		String jsonRet = Tools.MapToJsonString(ret);
		Log.i(TAG, "callback to js " + fun + " param:" + jsonRet );
		ExportJavaFunction.CallBackToJS(this, fun, jsonRet);
	}
}
