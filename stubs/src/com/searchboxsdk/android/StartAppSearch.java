// Stand-in for the StartApp search box SDK: no network is reachable here, so init and the
// search box only log.
package com.searchboxsdk.android;

import android.app.Activity;
import android.util.Log;

public class StartAppSearch
{
	private static final String TAG = "StartAppSearch stand-in";

	public static void init(Activity activity)
	{
		Log.d(TAG, "init for " + activity.getClass().getSimpleName());
	}

	public static void showSearchBox(Activity activity)
	{
		Log.d(TAG, "search box for " + activity.getClass().getSimpleName());
	}
}
