// Stand-in for the AdMob SDK's ad request, with its error code: the AdView stand-in reads
// nothing from the request.
package com.google.ads;

public class c_2
{
	/** Why no ad was received. */
	public enum a_2
	{
		NO_FILL
	}
}
