/*
 * Buffers module events until a listener exists. OnModuleEvent stores type, code and optional data
 * as a map and then flushes; SetListener installs the listener and flushes, so earlier events
 * arrive in order. Without a listener, events pile up until ClearCacheEvent drops them.
 */
package com.ixvivia.plugin;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseModule {
	protected ArrayList<HashMap<String, Object> > m_EventCacheList;
	protected CsSdkListener m_Listener;
	public BaseModule ( ) {
		m_EventCacheList = new ArrayList<HashMap<String, Object> >( );
		m_Listener = null;
	}
	
	public void SetListener(CsSdkListener l) {
		m_Listener = l;
		TriggerCallback();
	}
	
	public void OnModuleEvent(int type, int code, HashMap<String, Object> data) {
		HashMap<String, Object> cache = new HashMap<String, Object>( );
		cache.put("code", code);
		cache.put("type", type);
		if( data != null ) {
			cache.put("data", data);
		}
		
		m_EventCacheList.add(cache);
		
		TriggerCallback( );
	}
	
	public void OnModuleEvent(int type, int code) {
		OnModuleEvent(type, code, null);
	}
	
	public void ClearCacheEvent( ) {
		m_EventCacheList.clear();
	}
	
	/**
	 * Delivers and then removes every cached event only when a listener is set; with a null
	 * listener the list is left as it is.
	 */
	private void TriggerCallback( ) {
		if( m_Listener != null ) {
			for( HashMap<String, Object> param: m_EventCacheList ) {
				int code = (Integer)param.get("code");
				int type = (Integer)param.get("type");
				HashMap<String, Object> data = (HashMap<String, Object>)param.get("data");
				m_Listener.Callback(type, code, data);
			}
			
			m_EventCacheList.clear();
		}
	}
}
