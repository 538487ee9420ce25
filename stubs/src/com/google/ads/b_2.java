// Stand-in for the AdMob SDK's ad listener: the callbacks BannerManager's AdMobListener
// overrides.
package com.google.ads;

public interface b_2
{
	/** An ad was received. */
	void a(a_2 ad);

	/** No ad was received. */
	void a(a_2 ad, c_2.a_2 error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);
}
