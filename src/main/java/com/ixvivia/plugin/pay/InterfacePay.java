package com.ixvivia.plugin.pay;

import com.ixvivia.plugin.BaseModule;

import java.util.HashMap;

/**
 * What a channel adapter offers the pay module.
 */
public interface InterfacePay {
	void SetPayModule(BaseModule pay);
	boolean Pay(HashMap<String, Object> param);
}
