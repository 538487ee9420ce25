// Stand-in for the Amazon ads SDK's registration: the app key is only logged, since no ad
// network is reachable here.
package com.amazon.device.ads;

import android.util.Log;

public class j
{
	/** Sets the app key. */
	public static void a(String appKey)
	{
		Log.d("Amazon ads stand-in", "app key set: " + appKey);
	}
}
