// Stand-in for the AdMob SDK's ad type, as the listener callbacks receive it; the AdView
// stand-in implements it.
package com.google.ads;

public interface a_2
{
}
