/* Stand-in for the Quick channel SDK (no registry serves it; not rebuilt): facts about this channel. */
package com.datasdk;

public class Extend {
	/** This build's channel: the plain Quick channel. */
	private static final int CHANNEL_TYPE = 1;
	private static final Extend INSTANCE = new Extend();

	public static Extend getInstance() {
		return INSTANCE;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
