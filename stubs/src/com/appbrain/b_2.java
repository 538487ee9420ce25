// Stand-in for the AppBrain SDK: no ad network is reachable here, so init and the interstitial
// only log.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class b_2
{
	private static final String TAG = "AppBrain stand-in";
	private static final b_2 INSTANCE = new b_2();

	/** Init. */
	public static void b(Context context)
	{
		Log.d(TAG, "init for " + context.getClass().getSimpleName());
	}

	/** The single instance. */
	public static b_2 a()
	{
		return INSTANCE;
	}

	/** Shows the interstitial. */
	public void a(Activity activity)
	{
		Log.d(TAG, "interstitial for " + activity.getClass().getSimpleName());
	}
}
