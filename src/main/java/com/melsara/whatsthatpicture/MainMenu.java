/*
 * Wires the main menu's five buttons to their screens and dialogs: play, rankings, extras, rename
 * and stop ads. The play button reads the stored record and passes it to SeleccionarComodines as
 * "recordActual". The rename dialog is filled with the stored user name before it is shown. Each
 * database read opens and closes the connection inside its own click, so no connection stays open
 * between taps.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher. Each button opens a screen or a dialog; GameOver and DesbloquearExtras return here.
 */
public class MainMenu extends Activity {

	/**
	 * Built once in onCreate but opened only for the duration of a single read inside a click
	 * handler.
	 */
	DbManager database;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		UpdateChecker.checkForUpdate(this, "whatsthatpicture");
		database = new DbManager(this);

		findViewById(R.id.but_jugar).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this, SeleccionarComodines.class);
				// The database is opened just for getRecord and closed before the activity starts,
				// so the next screen never shares this connection.
				database.open();
				intent.putExtra("recordActual", database.getRecord());
				database.close();
				startActivity(intent);
			}
		});

		findViewById(R.id.but_ver_rankings).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainMenu.this, VerRankings.class));
			}
		});

		findViewById(R.id.but_desbloquear_extras).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainMenu.this, DesbloquearExtras.class));
			}
		});

		findViewById(R.id.but_cambiar_nombre).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CustomDialog dialog = new CustomDialog(MainMenu.this, "cambiarnombreusuario");
				dialog.setTitle(getString(R.string.cambiar_nombre_titulo));
				database.open();
				// The name is set after the dialog is built and before show, so the dialog opens
				// already filled with the current name.
				dialog.setName(database.getUserName());
				database.close();
				dialog.show();
			}
		});

		findViewById(R.id.but_stop_ads).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CustomDialog dialog = new CustomDialog(MainMenu.this, "stopads");
				dialog.setTitle(getString(R.string.stop_ads_titulo));
				dialog.show();
			}
		});
	}
}
