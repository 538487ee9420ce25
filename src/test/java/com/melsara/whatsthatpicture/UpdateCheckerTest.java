/*
 * Checks the update check that runs when the main menu opens, against the version the test server
 * publishes. A higher version shows a dialog whose positive button opens the market page. A
 * successful check stores lastUpdateTime and skips further checks for two days, while a failed
 * check leaves the time as it was, so the next open checks again.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest extends OnlineTestBase {

	/**
	 * Three days in ms, 3 × 24 × 60 × 60 × 1000 = 259,200,000, more than the two-day gap.
	 */
	private static final long THREE_DAYS = 3L * 24 * 60 * 60 * 1000;

	private static MainMenu openMenu() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// finishTasks lets the check's background work and its result on the main thread finish
		// before the menu is returned.
		finishTasks();
		return menu;
	}

	@Test
	public void higherVersionOffersTheMarketPage() throws Exception {
		GameServer.publishVersion("whatsthatpicture", 2);
		MainMenu menu = openMenu();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(menu.getString(R.string.actualizacion_disponible_texto), shadowOf(dialog).getMessage());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.melsara.whatsthatpicture", market.getDataString());
	}

	@Test
	public void asksAtMostEveryTwoDaysAfterSuccessAndAgainAfterFailure() throws Exception {
		MainMenu menu = openMenu();
		assertNull("same version: no dialog", ShadowAlertDialog.getLatestAlertDialog());
		SharedPreferences prefs = menu.getPreferences(0);
		assertTrue(prefs.getLong("lastUpdateTime", 0) > System.currentTimeMillis() - 60000);

		GameServer.publishVersion("whatsthatpicture", 2);
		openMenu();
		// Version 2 is now published, yet no dialog shows because the last check is under a minute
		// old.
		assertNull("checked within two days", ShadowAlertDialog.getLatestAlertDialog());

		long old = System.currentTimeMillis() - THREE_DAYS;
		prefs.edit().putLong("lastUpdateTime", old).commit();
		GameServer.stop();
		try {
			openMenu();
		} finally {
			GameServer.start();
		}
		// With the server down the check fails, and the back-dated time stays as it was.
		assertEquals(old, prefs.getLong("lastUpdateTime", 0));
		openMenu();
		assertTrue("asked again after a failure", ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
