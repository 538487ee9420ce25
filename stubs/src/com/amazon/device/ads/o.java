// Stand-in for the Amazon ads SDK's ad options: the AdLayout stand-in reads nothing from it.
package com.amazon.device.ads;

public class o
{
}
