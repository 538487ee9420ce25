// Stand-in for the Amazon ads SDK's banner view: no ad network is reachable here, so a load
// request is answered on the main looper with a failure, unless a test sets servesAds.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdLayout extends View
{
	/** Only tests set this. When true, a load answers that an ad was served. */
	public static boolean servesAds = false;

	private d listener;

	public AdLayout(Context context)
	{
		super(context);
	}

	public AdLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setListener(d listener)
	{
		this.listener = listener;
	}

	/** Load request. The answer goes to the listener held when the post runs. */
	public void a(o options)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				d current = listener;
				if(current == null)
					return;
				if(servesAds)
					current.a(AdLayout.this, new i());
				else
					current.a(AdLayout.this, new c("NO_FILL", "No ad network is reachable here."));
			}
		});
	}

	/** Destroy: nothing is held, so nothing to free. */
	public void j()
	{
	}
}
