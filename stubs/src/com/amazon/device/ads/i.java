// Stand-in for the Amazon ads SDK's loaded-ad properties, handed over by the AdLayout stand-in
// only when a test makes it serve an ad.
package com.amazon.device.ads;

public class i
{
	/** Describes the served ad; only its toString is used. */
	public Object a()
	{
		return "Stand-in banner";
	}
}
