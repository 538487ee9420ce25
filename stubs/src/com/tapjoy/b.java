// Stand-in for the Tapjoy points SDK: no server is reachable here, so the balance is kept in
// memory. It starts at 0 and only a test's own call sets it. Answers come back synchronously.
package com.tapjoy;

import android.util.Log;

public class b
{
	private static final String CURRENCY = "points";
	private static final b INSTANCE = new b();

	private int balance = 0;

	/** The single instance. */
	public static b a()
	{
		return INSTANCE;
	}

	/** Reports the current balance to the listener. */
	public void a(l listener)
	{
		int current;
		synchronized(this)
		{
			current = balance;
		}
		listener.a(CURRENCY, current);
	}

	/** Spends amount points if the balance covers them, and reports the result. */
	public void a(int amount, m listener)
	{
		int current;
		boolean spent;
		synchronized(this)
		{
			spent = balance >= amount;
			if(spent)
				balance -= amount;
			current = balance;
		}
		if(spent)
			listener.b(CURRENCY, current);
		else
			listener.d("Balance too low: " + current + " " + CURRENCY + ", " + amount + " needed.");
	}

	/** The offers wall: there are no offers here, so it only logs. */
	public void b()
	{
		Log.d("Tapjoy stand-in", "offers wall requested, no offers here");
	}

	/** Only tests call this. */
	public synchronized void setBalanceForTest(int points)
	{
		balance = points;
	}
}
