// Stand-in for the AdMob SDK's banner view: no ad network is reachable here, so a load request
// is answered on the main looper with NO_FILL, unless a test sets servesAds.
package com.google.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements a_2
{
	/** Only tests set this. When true, a load answers that an ad was received. */
	public static boolean servesAds = false;

	private b_2 listener;

	public AdView(Context context)
	{
		super(context);
	}

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(b_2 listener)
	{
		this.listener = listener;
	}

	/**
	 * Load request. The answer goes to the listener held when the post runs, since the app sets
	 * the listener after asking for the load.
	 */
	public void a(c_2 request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				b_2 current = listener;
				if(current == null)
					return;
				if(servesAds)
					current.a(AdView.this);
				else
					current.a(AdView.this, c_2.a_2.NO_FILL);
			}
		});
	}

	/** Destroy: nothing is held, so nothing to free. */
	public void a()
	{
	}
}
