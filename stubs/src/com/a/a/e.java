// Stand-in for the analytics SDK's session calls: no server is reachable here, so they only log.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class e
{
	private static final String TAG = "Analytics stand-in";

	/** Session start. */
	public static void a(Context context, String apiKey)
	{
		Log.d(TAG, "session start for " + context.getClass().getSimpleName());
	}

	/** Session end. */
	public static void a(Context context)
	{
		Log.d(TAG, "session end for " + context.getClass().getSimpleName());
	}
}
