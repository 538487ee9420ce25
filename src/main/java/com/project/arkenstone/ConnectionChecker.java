package com.project.arkenstone;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the ConnectivityManager whether the device has a network.
 */
public class ConnectionChecker 
{
	public static int loadTimeout;
	
	/**
	 * With activeInternet the network must be connected, otherwise connecting is enough. No host
	 * is contacted, so the timeout is not used.
	 */
	public static Boolean isConnected(Activity activity, Boolean activeInternet, int timeout)
	{
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if(info == null)
			return false;
		return activeInternet ? info.isConnected() : info.isConnectedOrConnecting();
	}
}
