// Stand-in for the Tapjoy points SDK's balance listener, as Juego and DesbloquearExtras
// implement it.
package com.tapjoy;

public interface l
{
	/** The current balance. */
	void a(String currencyName, int points);

	/** The balance could not be read. */
	void c(String error);
}
