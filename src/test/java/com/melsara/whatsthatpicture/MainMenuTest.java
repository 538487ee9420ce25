/*
 * Taps each main-menu button and checks what it opens. Three buttons start an activity, read from
 * the shadow's queue in tap order, and two show a CustomDialog identified by its layout name.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void eachButtonOpensWhatItNames() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// The stored record is passed to the joker screen as recordActual; -1 as the default
		// exposes a missing extra.
		new DbManager(menu).open().setRecord(7);
		ShadowActivity shadow = shadowOf(menu);

		menu.findViewById(R.id.but_jugar).performClick();
		Intent play = shadow.getNextStartedActivity();
		assertEquals(SeleccionarComodines.class.getName(), play.getComponent().getClassName());
		assertEquals(7, play.getIntExtra("recordActual", -1));

		menu.findViewById(R.id.but_ver_rankings).performClick();
		assertEquals(VerRankings.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.but_desbloquear_extras).performClick();
		assertEquals(DesbloquearExtras.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		menu.findViewById(R.id.but_cambiar_nombre).performClick();
		// Dialogs start no activity, so they are checked through the latest dialog's layout name.
		assertEquals("cambiarnombreusuario", ((CustomDialog) ShadowDialog.getLatestDialog()).layoutName);
		menu.findViewById(R.id.but_stop_ads).performClick();
		assertEquals("stopads", ((CustomDialog) ShadowDialog.getLatestDialog()).layoutName);
	}
}
