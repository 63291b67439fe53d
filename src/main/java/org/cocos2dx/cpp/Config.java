/*
 * Holds the ad unit IDs that AdvertisingManager reads, plus a tracking ID constant.
 */
package org.cocos2dx.cpp;

public class Config {
	public final static String admob_banner = "ca-app-pub-0000000000000000/0000000000";
	public static final String admob_full = "ca-app-pub-0000000000000000/1111111111";
	public static final String GA_TRACK_ID = "UA-00000000-0";

}
