// Stand-in for the Amazon ads SDK's banner listener: the callbacks BannerManager's
// AmazonAdListener overrides.
package com.amazon.device.ads;

public interface d
{
	/** The ad was collapsed. */
	void b(AdLayout adLayout);

	/** The ad failed to load. */
	void a(AdLayout adLayout, c error);

	/** The ad loaded. */
	void a(AdLayout adLayout, i properties);

	/** The ad was expanded. */
	void a(AdLayout adLayout);
}
