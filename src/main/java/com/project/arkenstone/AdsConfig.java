package com.project.arkenstone;

import android.util.Log;

/**
 * Settings shared by the whole ad library. AdsManager's constructor writes them, so the last
 * manager built sets them for all.
 */
public class AdsConfig 
{
	public static String[] networkOrder;
	public static Boolean enabled = false;
	public static String packageName;
	
	public static Boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * Always logs, whether or not the ads are enabled.
	 */
	public static void log(String message)
	{
		Log.v("ADS", message);
	}
}
