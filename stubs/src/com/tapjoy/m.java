// Stand-in for the Tapjoy points SDK's spend listener, as DesbloquearExtras and PowerUpManager
// implement it.
package com.tapjoy;

public interface m
{
	/** The points were spent; balance is what is left. */
	void b(String currencyName, int balance);

	/** The points could not be spent. */
	void d(String error);
}
