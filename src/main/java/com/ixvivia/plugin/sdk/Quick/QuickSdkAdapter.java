/*
 * Adapts the SDK singletons Sdk, User, Payment, DataSdk and Extend to the plugin's InterfaceUser
 * and InterfacePay calls. OnCreate registers notifiers and initializes the SDK; each notifier
 * calls OnModuleEvent on m_User with a type/code pair: 1/100 init, 2/200 login with user data,
 * 2/201 login failure, 3/300 logout or completed switch. ExitGame, Logout, SubmitUserData and Pay
 * post their SDK work to the UI thread and return at once, so results arrive only as events.
 */
package com.ixvivia.plugin.sdk.Quick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.datasdk.DataSdk;
import com.datasdk.Extend;
import com.datasdk.Payment;
import com.datasdk.Sdk;
import com.datasdk.User;
import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.OrderInfo;
import com.datasdk.entity.UserInfo;
import com.datasdk.notifier.ExitNotifier;
import com.datasdk.notifier.InitNotifier;
import com.datasdk.notifier.LoginNotifier;
import com.datasdk.notifier.LogoutNotifier;
import com.datasdk.notifier.SwitchAccountNotifier;
import com.ixvivia.plugin.BaseModule;
import com.ixvivia.plugin.BaseSdkAdapter;
import com.ixvivia.plugin.PluginManager;
import com.ixvivia.plugin.pay.InterfacePay;
import com.ixvivia.plugin.user.InterfaceUser;

import java.util.HashMap;

public class QuickSdkAdapter extends BaseSdkAdapter implements InterfaceUser, InterfacePay{
	static final String TAG = "QuickSdkAdapter";
	/**
	 * Receives every event derived from the SDK; it stays null until SetUserModule, and no path
	 * checks it.
	 */
	private BaseModule m_User;
	private BaseModule m_Pay;
	/**
	 * Set when the SDK reports a completed account switch; the next Login consumes it instead of
	 * opening the SDK login.
	 */
	private boolean m_isSwitchAccount = false;
	/**
	 * Last user reported by the login or switch notifier; ToLogin reads UID and token from it, so
	 * it must be non-null there.
	 */
	private UserInfo m_CurUserInfo;
	
	public QuickSdkAdapter() {
		m_User = null;
		m_Pay = null;
		m_CurUserInfo = null;
	}
	
	public void Init(Activity activity)
	{
		Log.i(TAG, "On Init!!");
		super.Init(activity);
	}
	
	/**
	 * This and the lifecycle hooks below log and forward to Sdk, passing the activity from
	 * GetActivity, except OnNewIntent, which passes only the intent.
	 */
	@Override
	public void OnActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "OnActivityResult");
		Sdk.getInstance().onActivityResult(GetActivity(), requestCode, resultCode, data);
    }
	
	@Override
	public void OnResume() {
		Log.i(TAG, "OnResume");
		Sdk.getInstance().onResume(GetActivity());
    }
	
	@Override
	public void OnPause() {
		Log.i(TAG, "OnPause");
		Sdk.getInstance().onPause(GetActivity());
    }
	
	@Override
	public void OnNewIntent(Intent data) {
		Log.i(TAG, "OnNewIntent");
		Sdk.getInstance().onNewIntent(data);
    }
	
	@Override
	public void OnDestroy() {
		Log.i(TAG, "OnDestroy");
		Sdk.getInstance().onDestroy(GetActivity());
    }
	
	@Override
	public void OnStop( ) {
		Log.i(TAG, "OnStop");
		Sdk.getInstance().onStop(GetActivity());
    }
	
	@Override
	public void OnRestart( ) {
		Log.i(TAG, "OnRestart");
		Sdk.getInstance().onRestart(GetActivity());
    }
	
	@Override
	public void OnStart( ) {
		Log.i(TAG, "OnStart");
		Sdk.getInstance().onStart(GetActivity());
    }
	
	/**
	 * OnBackPressed and OnConfigurationChanged do nothing, so those calls from PluginManager have
	 * no effect on this adapter.
	 */
	@Override
	public void OnBackPressed( ) {
	
    }

	@Override
	public void OnConfigurationChanged(Configuration newConfig) {
		
		
    }

	
	/**
	 * Fallback exit prompt for when the SDK offers no exit UI: the positive button kills the
	 * process outright, the neutral one only dismisses, and neither raises a module event.
	 */
	public void DefaultExit() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(GetActivity());
        dialog.setTitle("提示");
        dialog.setPositiveButton("退出",        
		new DialogInterface.OnClickListener() {           
			@Override           
			public void onClick(DialogInterface dialog, int which) {              
				android.os.Process.killProcess(android.os.Process.myPid());            
			}       
			});        
		
		dialog.setNeutralButton("继续游戏",        
		new DialogInterface.OnClickListener() {            
			@Override            
			public void onClick(DialogInterface dialog, int which) {                   
			}       
			});        
		dialog.setMessage("是否退出游戏?");     
		dialog.create().show();//显示对话框    
	}

	/**
	 * Notifiers are registered before Sdk.init so that the init result and every later event find
	 * them in place; GetActivity must already return the activity set through PluginManager.Init.
	 */
	@Override
	public void OnCreate(Bundle savedInstanceState) {
		Log.i(TAG, "OnCreate");

    	//初始化回调
        DataSdk.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
            	Log.i(TAG, "Init Success");
            	
            	QuickSdkAdapter.this.OnInitSuccess( );
            }

            @Override
            public void onFailed(String message, String trace) {
            	// Init failure is only logged and raises no event; the same holds for login cancel
            	// and logout failure below.
            	Log.i(TAG, "Init Failed");
            	Log.i(TAG, message);
            }
        });
        
        //登出回调
        DataSdk.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
            	QuickSdkAdapter.this.OnLogout( );
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        

        //登录回调
        DataSdk.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(final UserInfo userInfo) {
            	// Stored before ToLogin runs, because ToLogin builds the event from this field.
            	m_CurUserInfo = userInfo;
                ToLogin();
            }

            @Override
            public void onCancel() {
            	
            }

            @Override
            public void onFailed(String s, String s1) {
            	// Failure reuses the login type with code 201, against 200 for success.
            	QuickSdkAdapter.this.OnLoginFailed(201);
            }
        });

        //退出回调
        DataSdk.getInstance().setExitNotifier(new ExitNotifier() {

            @Override
            public void onSDKExit() {
            	// The SDK's own exit path ends the process directly, without a module event.
            	android.os.Process.killProcess(android.os.Process.myPid());
            }

            //当渠道包没有退出功能时需要cp自定义退出框供用户选择退出
            @Override
            public void onNoExiterProvide() {
                //自定义退出框
            	DefaultExit( );
            }
        });
        
        //切换账号回调
        DataSdk.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
               Log.d(TAG, "登录成功:");
               // A completed switch raises type 3 code 300, the same event as a logout. The login
               // for the new user is held back until the game calls Login, which sees the flag and
               // replays it through ToLogin.
               m_isSwitchAccount = true;
  	           m_CurUserInfo = userInfo;
  	           m_User.OnModuleEvent(3, 300);
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onFailed(String s, String s1) {
                //切换失败时登出
                User.getInstance().logout(GetActivity());
            }
        });

        // The product code passed here is also sent as param4 by ToLogin; Sdk.onCreate must follow
        // init.
        Sdk.getInstance().init(GetActivity(), 
        		"YOUR_PRODUCT_CODE", 
        		"YOUR_PRODUCT_KEY");
        Sdk.getInstance().onCreate(GetActivity());
    }
	
	/**
	 * Builds param1 to param4 as UID, token, channel type and the product code, then raises type 2
	 * code 200; reached from the login notifier and from a Login after a switch.
	 */
	private void ToLogin() {
		HashMap<String, Object> hm = new HashMap<>();
        hm.put("param1", m_CurUserInfo.getUID());
        hm.put("param2", m_CurUserInfo.getToken());
        hm.put("param3", Extend.getInstance().getChannelType());
        hm.put("param4","YOUR_PRODUCT_CODE");


        m_User.OnModuleEvent(2, 200, hm);
        Log.d(TAG, "UID:" + m_CurUserInfo.getUID());
        Log.d(TAG, "ChannelType:" + Extend.getInstance().getChannelType());
	}
	
	private void OnLogout( ) {
		m_User.OnModuleEvent(3, 300);
	}

	private void OnInitSuccess( ) {
        m_User.OnModuleEvent(1, 100);
	}
	
	private void OnLoginFailed(int code) {
        m_User.OnModuleEvent(2, code);
	}
	
	@Override
	public void SetUserModule(BaseModule user) {
		m_User = user;

	}
	/**
	 * IsLogined, EnterPlatform, IsNeedShowUserPlatform and RealNameRegister return -1 without
	 * calling the SDK.
	 */
	@Override
	public int IsLogined() {
		return -1;
		
	}
	@Override
	public int EnterPlatform() {
		return -1;
		
	}
	/**
	 * Posts the SDK exit to the UI thread and returns 1 before it runs; the exit notifier then
	 * ends the process or shows DefaultExit.
	 */
	@Override
	public int ExitGame() {
		PluginManager.RunInGuiThread(new Runnable()
        {
            public void run()
            {
            	Log.d(TAG, "ExitGame ");
        		Sdk.getInstance().exit(GetActivity());
            }
        });
		return 1;
	}
	@Override
	public int IsNeedShowUserPlatform() {
		return -1;
		
	}
	@Override
	public int IsNeedShowLogoutBtn() {
		return 0;
		
	}
	@Override
	public int RealNameRegister() {
		return -1;
		
	}
	/**
	 * Only logs the current user out through the SDK, on the caller's thread; the SDK notifiers
	 * report what follows.
	 */
	@Override
	public int AccountSwitch() {
		Log.i(TAG, "AccountSwitch");
		User.getInstance().logout(GetActivity());
		return -1;
	}

	@Override
	public String GetInterfaceName() {
		return "quick_android";
	}

	/**
	 * Example: after a switch the flag is true, so Login sends (2, 200, param1..param4) for the
	 * stored new user, clears the flag and returns 0 without an SDK call; the Login after that
	 * goes to User.login.
	 */
	@Override
	public int Login() {
		
		if (m_isSwitchAccount) {
            ToLogin();
            m_isSwitchAccount = false;
         } else {
             User.getInstance().login(GetActivity());
         }
		
		return 0;
	}

	@Override
	public int Logout() {
		// Posted to the UI thread, so 0 is returned before the logout happens; success arrives as
		// type 3 code 300 from the logout notifier.
		PluginManager.RunInGuiThread(new Runnable()
        {
            public void run()
            {
            	User.getInstance().logout(GetActivity());
            }
        });
		
		return 0;
	}

	/**
	 * Missing keys become null fields on roleInfo, but Type must be present, because the posted
	 * Runnable calls type.equals on it. Login, CreateRole and LvUp set the two setGameRoleInfo
	 * flags to (false, false), (true, false) and (false, true); OnChargeRequest, OnChargeSuccess
	 * and any other value report nothing. Returns 0 before the report runs.
	 */
	@Override
	public int SubmitUserData(HashMap<String, String> param) {
		
        GameRoleInfo roleInfo = new GameRoleInfo();
        
        String roleId = param.get("RoleId");
		String roleName = param.get("RoleName");
		String roleLevel = param.get("RoleLevel");
		String zoneId = param.get("ZoneId");
		String zoneName = param.get("ZoneName");
		String roleBalance = param.get("RoleBalance");
		String vipLevel = param.get("VipLevel");
		String roleCreateTime = param.get("RoleCreateTime");
		String partyName = param.get("PartyName");
		
		final String type = param.get("Type");
		
        roleInfo.setServerID(zoneId);     //设置游戏区服ID，如果没有，请传入"1"
        roleInfo.setServerName(zoneName); //设置游戏区服名字，如果没有，请传入"1"
        roleInfo.setGameRoleName(roleName);  //设置游戏角色名字，必填
        roleInfo.setGameRoleID(roleId); //设置游戏角色ID，必填
        roleInfo.setGameBalance(roleBalance);     //设置游戏角色余额，如果没有，请传入"1"
        roleInfo.setVipLevel(vipLevel);	  //设置游戏角色VIP等级，如果没有，请传入"1"
        roleInfo.setGameRoleLevel(roleLevel);  //设置游戏角色等级，必填
        roleInfo.setPartyName(partyName);    //设置游戏工会名字，如果没有，请传入"1"
        roleInfo.setRoleCreateTime(roleCreateTime); //设置角色创建时间，必填

        Log.d(TAG, "SubmitUserData zoneName:" + zoneName + " type:" + type);      
        
        PluginManager.RunInGuiThread(new Runnable()
        {
            public void run()
            {
            	if (type.equals("Login")) {
                	Log.d(TAG, "enter game");
                    //进入游戏时上报
                    User.getInstance().setGameRoleInfo(GetActivity(), roleInfo, false, false);
                } else if (type.equals("CreateRole")) {
                	Log.d(TAG, "create role");
                    //创建角色时调用
                    User.getInstance().setGameRoleInfo(GetActivity(), roleInfo, true, false);
                } else if (type.equals("LvUp")) {
                	Log.d(TAG, "level up");
                    //升级时调用
                    User.getInstance().setGameRoleInfo(GetActivity(), roleInfo, false, true);
                } else if (type.equals("OnChargeRequest")) {
                    //充值请求不上报
                } else if (type.equals("OnChargeSuccess")) {
                    //充值成功不上报
                }
            }
        });
        
         
		return 0;
		
	}

	@Override
	public void SetPayModule(BaseModule pay) {
		m_Pay = pay;
		
	}

	@Override
	public int ShowToolBar(int t) {
		return 0;
	}

	/**
	 * Every key read below must be present, since toString or a cast on a missing
	 * value throws. Returns true once the request is posted, before the SDK is even called.
	 */
	@Override
	public boolean Pay(HashMap<String, Object> param) {
		
		// Amount takes any value whose toString parses as a float: the string "6.00" and the
		// number 6 both give 6.0f. ProductCount and GoldCount must be Integer objects for their
		// casts to succeed.
		float price = Float.parseFloat(param.get("Amount").toString());
		int count = (int)param.get("ProductCount");
		String pData = param.get("ExtData").toString();        //游戏服务器获取的透传参数
		String goodsName = param.get("ProductName").toString();      //道具名称
		String orderId = param.get("OrderId").toString();     //CP订单号
		int goldCount = (Integer)param.get("GoldCount");   //游戏币个数
		String channelProductId = param.get("ChannelProductId").toString(); 
		
        String roleId = param.get("RoleId").toString();
		String roleName = param.get("RoleName").toString();
		String roleLevel = param.get("RoleLevel").toString();
		String zoneId = param.get("ZoneId").toString();
		
		String zoneName = param.get("ZoneName").toString();
		String roleBalance = param.get("RoleBalance").toString();
		String vipLevel = param.get("VipLevel").toString();
		String partyName = param.get("PartyName").toString();
		String roleCreateTime = param.get("RoleCreateTime").toString();
		
        // Declared final because the posted Runnable captures roleInfo and orderInfo.
        final GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(zoneId);     //设置游戏区服ID，如果没有，请传入"1"
        roleInfo.setServerName(zoneName); //设置游戏区服名字，如果没有，请传入"1"
        roleInfo.setGameRoleName(roleName);  //设置游戏角色名字，必填
        roleInfo.setGameRoleID(roleId); //设置游戏角色ID，必填
        roleInfo.setGameRoleLevel(roleLevel);  //设置游戏角色等级，必填
        roleInfo.setVipLevel(vipLevel); //设置游戏角色VIP等级，如果没有，请传入"1"
        roleInfo.setGameBalance(roleBalance);     //设置游戏角色余额，如果没有，请传入"1"
        roleInfo.setPartyName(partyName);    //设置游戏工会名字，如果没有，请传入"1"
        roleInfo.setRoleCreateTime(roleCreateTime); //设置角色创建时间，必填

        //订单对象
        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(orderId); //设置CP订单号,必填
        orderInfo.setGoodsName(goodsName); //设置商品名字,必填
        orderInfo.setCount(count);  //设置购买商品数量,必填
        orderInfo.setAmount(price); //设置购买商品总金额,单位为元,必填(必须大于0)
        orderInfo.setGoodsID(channelProductId); //设置商品ID,必填
        orderInfo.setExtrasParams(pData); //设置透传参数

        PluginManager.RunInGuiThread(new Runnable()
        {
            public void run()
            {
            	Payment.getInstance().pay(GetActivity(), orderInfo, roleInfo);
            }
        });
               
		return true;
	}
}
