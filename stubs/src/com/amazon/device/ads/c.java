// Stand-in for the Amazon ads SDK's load error: a code and a message, made by the AdLayout
// stand-in when no ad is served.
package com.amazon.device.ads;

public class c
{
	private final String code;
	private final String message;

	c(String code, String message)
	{
		this.code = code;
		this.message = message;
	}

	/** The error code. */
	public String a()
	{
		return code;
	}

	/** The error message. */
	public String b()
	{
		return message;
	}
}
