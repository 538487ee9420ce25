/*
 * Reads from the database which of the nine jokers are on sale and how many slots the player has,
 * then adds one ImageButton per joker to the grid. Jokers not on sale get the lock image and are
 * disabled. Each tap toggles its key in pickedJokers. The start button goes on only when exactly
 * `slots` jokers are picked. It then sends them to Juego joined by ";;", together with the record
 * this screen received, and finishes, so Back does not return to the selection.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Shows the nine jokers and lets the player pick as many as there are slots. Those not on sale
 * show the lock and can't be picked.
 */
public class SeleccionarComodines extends Activity {

	/**
	 * The order of the comodines table, which getWildcardAvailability follows.
	 */
	static final String[] jokerKeys = {"borraropciones", "respuestasdeotros", "consejodeuncontacto",
		"comprarrespuesta", "mastiempo", "doblerespuesta", "sacrificar", "omitirpregunta", "reciclarusado"};
	/**
	 * Keys in the order they were tapped. The toggle removes a key before it could be added again,
	 * so a key never appears twice.
	 */
	ArrayList<String> pickedJokers = new ArrayList<String>();
	/**
	 * slots comes from the database. currentRecord is only passed on to Juego.
	 */
	int slots, currentRecord;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seleccionarcomodines);
		// Defaults to 0 when the caller sent no record.
		currentRecord = getIntent().getIntExtra("recordActual", 0);

		DbManager database = new DbManager(this);
		database.open();
		ArrayList<Boolean> availability = database.getWildcardAvailability();
		slots = database.getWildcardSlots();
		database.close();

		((TextView) findViewById(R.id.texto_seleccionar_comodines)).setText(getString(R.string.seleccionar_comodines_texto, slots));
		GridLayout container = (GridLayout) findViewById(R.id.contenedor_comodines);
		// Stops at the shorter of the two lists, so a short availability list leaves the last
		// jokers out instead of throwing.
		for (int i = 0; i < jokerKeys.length && i < availability.size(); i++) {
			final String key = jokerKeys[i];
			final ImageButton button = new ImageButton(this);
			button.setTag(key);
			button.setBackgroundResource(R.drawable.custombut);
			if (availability.get(i)) {
				// The drawable is looked up by the key itself, so "mastiempo" uses
				// R.drawable.mastiempo. getIdentifier gives 0 when no such drawable exists.
				button.setImageResource(getResources().getIdentifier(key, "drawable", getPackageName()));
			} else {
				button.setImageResource(R.drawable.bloqueado);
				button.setEnabled(false);
			}
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// A picked joker gets the green background, and a second tap unpicks it.
					if (pickedJokers.remove(key)) {
						button.setBackgroundResource(R.drawable.custombut);
					} else {
						pickedJokers.add(key);
						button.setBackgroundResource(R.drawable.boton_verde);
					}
					// Keeps the selected state in line with list membership after the toggle.
					button.setSelected(pickedJokers.contains(key));
				}
			});
			container.addView(button);
		}

		findViewById(R.id.but_empezar_juego).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Too few and too many are both refused. With 3 slots, picking 2 or 4 jokers shows
				// the toast and nothing starts.
				if (pickedJokers.size() != slots) {
					Toast.makeText(getApplicationContext(), getString(R.string.seleccionar_comodines_cantidad, slots), Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent = new Intent(SeleccionarComodines.this, Juego.class);
				intent.putExtra("recordActual", currentRecord);
				// Tap order is kept. Picking mastiempo and then borraropciones sends
				// "mastiempo;;borraropciones".
				intent.putExtra("stringComodines", TextUtils.join(";;", pickedJokers));
				startActivity(intent);
				finish();
			}
		});
	}
}
