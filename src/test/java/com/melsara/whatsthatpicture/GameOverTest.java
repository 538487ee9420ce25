/*
 * Follows one GameOver screen after a lost game. With 5 correct answers against a record of 3, it
 * shows 5, the new-record logo and a started sound. It stores 5 as the record and marks the game
 * row as finished. Each button's intent is then checked in turn: play again, main menu, a share
 * chooser and a market link.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	@Before
	public void setUp() {
		// Play.reset() runs before each test.
		Play.reset();
	}

	@Test
	public void showsTheCountStoresANewRecordFinishesTheGameAndItsButtonsLeadOn() {
		DbManager db = new DbManager(RuntimeEnvironment.getApplication()).open();
		// startGame returns the new game's row id. GameOver gets it as "idJuego" and marks that
		// row finished.
		int game = db.startGame();
		GameOver over = Play.over(new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
				.putExtra("perdioPor", "timesup").putExtra("respuestasCorrectas", 5)
				.putExtra("recordActual", 3).putExtra("idJuego", game));
		assertEquals("5", over.answeredText.getText().toString());
		assertEquals(R.drawable.newrecord_logo, Play.resId(over.logoImage.getDrawable()));
		assertEquals(State.STARTED, shadowOf(over.newRecordSound).getState());
		assertEquals(5, db.open().getRecord());
		// Play.juegos reads the "terminado" column of that game's row, which should now be 1.
		assertEquals(1, Play.juegos("terminado", game));

		ShadowActivity shadow = shadowOf(over);
		over.findViewById(R.id.but_JugarOtraVez).performClick();
		Intent again = shadow.getNextStartedActivity();
		assertEquals(SeleccionarComodines.class.getName(), again.getComponent().getClassName());
		// The next round receives the new record of 5, not the old 3.
		assertEquals(5, again.getIntExtra("recordActual", -1));
		over.findViewById(R.id.but_MenuInicial).performClick();
		assertEquals(MainMenu.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		over.findViewById(R.id.but_compartir_record).performClick();
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent as EXTRA_INTENT. Its text is formatted from the
		// record, the app name and the store page address for this package.
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertEquals(over.getString(R.string.text_compartir, 5, over.getString(R.string.app_name),
				"https://market.android.com/details?id=" + over.getPackageName()), text);

		over.findViewById(R.id.opcion_menu_jugar_wic).performClick();
		Intent market = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The market link uses the market scheme, unlike the https address in the shared text.
		assertTrue(market.getDataString().startsWith("market://details?id="));
	}
}
