/*
 * Checks two main-menu dialogs: the name dialog shows the stored name and saves the edited field,
 * and the stop-ads dialog opens a web page.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuDialogsTest {

	@Test
	public void nameDialogShowsStoredNameAndSavesTheFieldOnOk() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// The menu is already built when the name is stored, so the dialog must read the database
		// when the button is tapped.
		DbManager db = new DbManager(menu).open();
		db.setUserName("Ana");
		db.close();

		menu.findViewById(R.id.but_cambiar_nombre).performClick();
		CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
		EditText field = (EditText) dialog.findViewById(R.id.TxtNombre);
		assertEquals("Ana", field.getText().toString());

		field.setText("Luis");
		dialog.findViewById(R.id.alertdialog_OkButton).performClick();
		// OK both closes the dialog and writes the field's text through DbManager.
		assertFalse(dialog.isShowing());
		// Juego.registerOnlineUser sends what getUserName hands it as nombreUsuario.
		assertEquals("Luis", new DbManager(menu).open().getUserName());
	}

	@Test
	public void stopAdsButtonOpensTheOptOutPage() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.but_stop_ads).performClick();
		// The stop button inside the stop-ads dialog starts an ACTION_VIEW intent on the opt-out
		// page.
		ShadowDialog.getLatestDialog().findViewById(R.id.stopads_stop_button).performClick();

		Intent page = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://opt.leadbolt.com/app/", page.getDataString());
	}
}
