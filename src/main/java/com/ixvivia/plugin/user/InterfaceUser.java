package com.ixvivia.plugin.user;

import com.ixvivia.plugin.BaseModule;

import java.util.HashMap;

/**
 * What a channel adapter offers the user module. Results come back as module events.
 */
public interface InterfaceUser {
	void SetUserModule(BaseModule user);
	int IsLogined();
	int EnterPlatform();
	int ExitGame();
	int IsNeedShowUserPlatform();
	int IsNeedShowLogoutBtn();
	int RealNameRegister();
	int AccountSwitch();
	String GetInterfaceName();
	int Login();
	int Logout();
	int SubmitUserData(HashMap<String, String> param);
	int ShowToolBar(int t);
}
