package com.ixvivia.plugin.pay;

import com.ixvivia.plugin.BaseModule;

import java.util.HashMap;

/**
 * Pay module: hands pay requests to the bound adapter, whose events come back through it.
 */
public class CsPay extends BaseModule {
	private static CsPay g_Instance = null;
	private InterfacePay m_Pay = null;

	public static CsPay GetInstance() {
		if (g_Instance == null) {
			g_Instance = new CsPay();
		}
		return g_Instance;
	}

	public void Init(InterfacePay pay) {
		m_Pay = pay;
		pay.SetPayModule(this);
	}

	public boolean Pay(HashMap<String, Object> info) {
		return m_Pay.Pay(info);
	}
}
