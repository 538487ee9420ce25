// Stand-in for the MoPub SDK's banner view: no ad network is reachable here, so a load is
// answered on the main looper through the failed listener, unless a test sets servesAds.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View
{
	/** Only tests set this. When true, a load answers through the loaded listener. */
	public static boolean servesAds = false;

	/** Told when a load fails. */
	public interface d
	{
		void a(MoPubView view);
	}

	/** Told when a load succeeds. */
	public interface e
	{
		void a(MoPubView view);
	}

	private String adUnitId;
	private d failedListener;
	private e loadedListener;

	public MoPubView(Context context)
	{
		super(context);
	}

	public MoPubView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setOnAdFailedListener(d listener)
	{
		this.failedListener = listener;
	}

	public void setOnAdLoadedListener(e listener)
	{
		this.loadedListener = listener;
	}

	/**
	 * Load. The answer goes to the listeners held when the post runs, since the app sets them
	 * after asking for the load.
	 */
	public void a()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				if(servesAds)
				{
					e current = loadedListener;
					if(current != null)
						current.a(MoPubView.this);
				}
				else
				{
					d current = failedListener;
					if(current != null)
						current.a(MoPubView.this);
				}
			}
		});
	}

	/** Destroy: nothing is held, so nothing to free. */
	public void b()
	{
	}
}
