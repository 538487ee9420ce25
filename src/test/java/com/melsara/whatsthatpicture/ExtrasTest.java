/*
 * Drives the extras shop, DesbloquearExtras, under Robolectric. The tests cover the balance and
 * prices on screen, the confirm, success and error dialogs, buying every extra, DbManager's
 * purchase and slot rules, the dialogs that lead to earning points, and upgrading a version-1
 * database in place. Helpers take the most recent dialog from ShadowDialog, read texts by view id,
 * and drain the main looper after each confirm before checking the result dialog.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapjoy.b;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Calls Play.reset() and clears the static DesbloquearExtras.purchaseConfirmed flag, which
	 * would otherwise carry over from one test into the next.
	 */
	@Before
	public void reset() {
		Play.reset();
		DesbloquearExtras.purchaseConfirmed = false;
	}

	@Test
	public void unlockScreenShowsBalanceAndPricesChecksThePriceAndSpends() {
		// setBalanceForTest(35) runs before the screen opens, and the screen then shows 35.
		b.a().setBalanceForTest(35);
		DesbloquearExtras screen = openExtras();
		assertEquals("35", text(screen, R.id.tus_puntos_actual));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tus_puntos_actual).getVisibility());
		// Prices in screen order: add slot 45, double answer 20, sacrifice 15, skip 15, recycle
		// 30.
		assertEquals("45 20 15 15 30", text(screen, R.id.precioAdd) + " " + text(screen, R.id.precioDobleRespuesta) + " "
				+ text(screen, R.id.precioSacrificar) + " " + text(screen, R.id.precioOmitir) + " " + text(screen, R.id.precioReciclar));

		// At 45 the add-slot extra costs more than the 35 on hand. The dialog says there are not
		// enough points and hides the button that leads to the extras screen.
		screen.findViewById(R.id.contenedorAddComodin).performClick();
		CustomDialog dialog = latest();
		assertEquals(app.getString(R.string.no_tienes_suficientes_puntos_titulo), text(dialog, R.id.alertdialog_titulo));
		assertEquals(View.GONE, dialog.findViewById(R.id.comodinbloqueado_butDesbloquearExtras).getVisibility());

		// Sacrifice at 15 is affordable, so a confirm dialog opens, showing that extra's logo and
		// its price in the text.
		screen.findViewById(R.id.contenedorSeleccionarSacrificar).performClick();
		dialog = latest();
		assertEquals("confirmarextra", dialog.layoutName);
		assertEquals(R.drawable.sacrificar, shadowOf(((ImageView) dialog.findViewById(R.id.logo_extra)).getDrawable()).getCreatedFromResId());
		assertEquals(app.getString(R.string.confirmar_extra_descrip, 15), text(dialog, R.id.alertdialog_texto));
		dialog.findViewById(R.id.alertdialog_confirmarExtra).performClick();
		// The purchase result is read only after the looper has run.
		idle();
		dialog = latest();
		assertEquals("desbloqueandoextra", dialog.layoutName);
		assertEquals(app.getString(R.string.extra_desbloqueado_titulo), text(dialog, R.id.alertdialog_titulo));
		assertEquals(app.getString(R.string.extra_desbloqueado_descrip), text(dialog, R.id.alertdialog_texto));
		assertEquals(View.GONE, dialog.findViewById(R.id.ProgressDesbloqueando).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.alertdialog_texto).getVisibility());
		// After the purchase 35 - 15 = 20 is left, and the bought extra's row leaves the list.
		assertEquals("20", text(screen, R.id.tus_puntos_actual));
		assertEquals(View.GONE, screen.findViewById(R.id.contenedorSeleccionarSacrificar).getVisibility());
		dialog.findViewById(R.id.alertdialog_OkButton).performClick();

		// 20 points left, exactly the price: confirmed, but the points went elsewhere meanwhile.
		screen.findViewById(R.id.contenedorSeleccionarDobleRespuesta).performClick();
		dialog = latest();
		assertEquals("confirmarextra", dialog.layoutName);
		// setBalanceForTest(0) runs between opening the confirm dialog and tapping confirm, so the
		// spend fails even though the dialog had accepted the price.
		b.a().setBalanceForTest(0);
		dialog.findViewById(R.id.alertdialog_confirmarExtra).performClick();
		idle();
		assertEquals(app.getString(R.string.extra_desbloqueado_error_descrip), text(latest(), R.id.alertdialog_texto));
		// On failure the balance field reads "Error." and the extra stays on sale.
		assertEquals("Error.", text(screen, R.id.tus_puntos_actual));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.contenedorSeleccionarDobleRespuesta).getVisibility());
	}

	@Test
	public void buyingEveryExtraRaisesSlotsPutsJokersOnSaleAndEndsTheList() {
		// 170 covers every extra exactly: 45 + 45 + 20 + 15 + 30 + 15 = 170.
		b.a().setBalanceForTest(170);
		DesbloquearExtras screen = openExtras();
		buy(screen, R.id.contenedorAddComodin);
		// The player starts with 3 slots, and each add-slot purchase adds one: 3, then 4, then 5.
		assertEquals(4, slots());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.contenedorAddComodin).getVisibility());
		buy(screen, R.id.contenedorAddComodin);
		assertEquals(5, slots());
		// There are two add-slot extras. The row stays after the first and hides after the second.
		assertEquals(View.GONE, screen.findViewById(R.id.contenedorAddComodin).getVisibility());
		buy(screen, R.id.contenedorSeleccionarDobleRespuesta);
		buy(screen, R.id.contenedorSeleccionarOmitir);
		buy(screen, R.id.contenedorSeleccionarReciclar);
		// The notice that no extras are left stays hidden until the last extra is bought.
		assertEquals(View.GONE, screen.findViewById(R.id.contenedor_noHayMasExtras).getVisibility());
		buy(screen, R.id.contenedorSeleccionarSacrificar);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.contenedor_noHayMasExtras).getVisibility());
		screen.findViewById(R.id.but_main_menu).performClick();
		assertEquals(MainMenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// A fresh joker selection screen now enables all nine jokers, including the four that were
		// bought here.
		ViewGroup jokers = (ViewGroup) Robolectric.buildActivity(SeleccionarComodines.class).setup().get().findViewById(R.id.contenedor_comodines);
		assertEquals(9, jokers.getChildCount());
		for (int i = 0; i < 9; i++)
			assertTrue(jokers.getChildAt(i).getTag() + " on sale", jokers.getChildAt(i).isEnabled());

		// A new shop activity shows the notice too, so this state is kept across activities.
		assertEquals(View.VISIBLE, openExtras().findViewById(R.id.contenedor_noHayMasExtras).getVisibility());
	}

	@Test
	public void buyExtraReportsWhetherAnyIsLeftAndSlotsStopAtFive() {
		// The purchase calls trace as follows. The first add-slot buy returns false, because one
		// add-slot is still unbought. The second returns true once none is left, and the third,
		// with none left, returns true again. After these, slots stay at 5, both through the third
		// buy and through a direct addWildcardSlot.
		DbManager db = new DbManager(app).open();
		assertFalse(db.buyExtra("addcomodin"));
		assertTrue(db.buyExtra("addcomodin"));
		assertEquals(5, db.getWildcardSlots());
		assertTrue(db.buyExtra("addcomodin"));
		db.addWildcardSlot();
		assertEquals(5, db.getWildcardSlots());
		assertFalse(db.hasExtrasLeft("addcomodin"));
		// Recycle has a single row, so its only purchase returns true and none is left.
		assertTrue(db.buyExtra("reciclarusado"));
		assertFalse(db.hasExtrasLeft("reciclarusado"));
		db.close();
	}

	@Test
	public void earnPointsAndLockedSlotDialogsLeadToOffersAndExtras() {
		// Opened from the shop, the earn-points dialog offers the points button but hides the link
		// back to extras.
		openExtras().findViewById(R.id.opcion_como_ganar_puntos).performClick();
		CustomDialog dialog = latest();
		assertEquals(app.getString(R.string.como_ganar_puntos_titulo), text(dialog, R.id.alertdialog_titulo));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.comodinbloqueado_butObtenerPuntos).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.comodinbloqueado_butDesbloquearExtras).getVisibility());

		DbManager db = new DbManager(app).open();
		db.setWorldId(1); // registered already: the game asks no server
		db.close();
		// Three jokers fill the three starting slots, so the fourth button is a locked slot and
		// opens the locked-slot dialog.
		Juego game = Play.start("borraropciones;;mastiempo;;omitirpregunta", 0);
		game.findViewById(R.id.but_comodin4).performClick();
		dialog = latest();
		assertEquals(app.getString(R.string.comodin_bloqueado_titulo), text(dialog, R.id.alertdialog_titulo));
		dialog.findViewById(R.id.comodinbloqueado_butObtenerPuntos).performClick();
		// Tapping "get points" writes exactly one entry under this log tag.
		assertEquals(1, ShadowLog.getLogsForTag("Tapjoy stand-in").size());
		dialog.findViewById(R.id.comodinbloqueado_butDesbloquearExtras).performClick();
		assertEquals(DesbloquearExtras.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void upgradeFromVersionOneSlotsNewRowsInAndKeepsPurchases() {
		// Builds a version-1 database by hand. It has seven jokers with the first five on sale, a
		// user with 4 slots, and five extras, of which the first add-slot and double answer are
		// bought.
		File file = app.getDatabasePath("wtpBD");
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE juegos (id INTEGER PRIMARY KEY, fecha_inicio DATE, terminado INTEGER, fecha_fin DATE, preguntas_respondidas INTEGER)");
		old.execSQL("CREATE TABLE comodines (id INTEGER PRIMARY KEY, nombre_clave STRING, string_id_nombre STRING, string_id_descrip STRING, disponible INTEGER)");
		old.execSQL("CREATE TABLE sistema_general (id INTEGER PRIMARY KEY, id_mundial INTEGER, nombre_usuario STRING, pais STRING, record INTEGER, puntos_disponibles INTEGER, slots_comodines INTEGER)");
		old.execSQL("CREATE TABLE extras (id INTEGER PRIMARY KEY, nombre_clave STRING, costo INTEGER, comprado INTEGER)");
		old.execSQL("CREATE TABLE preguntas (id INTEGER PRIMARY KEY, pregunta_ES STRING, pregunta_EN INTEGER, nivel INTEGER)");
		String[] jokers = {"borraropciones", "respuestasdeotros", "consejodeuncontacto", "mastiempo", "doblerespuesta", "omitirpregunta", "reciclarusado"};
		for (int i = 0; i < jokers.length; i++)
			old.execSQL("INSERT INTO comodines (nombre_clave, string_id_nombre, string_id_descrip, disponible) VALUES (?, 't', 'd', ?)",
					new Object[]{jokers[i], i < 5 ? 1 : 0});
		old.execSQL("INSERT INTO sistema_general VALUES (1, 3, 'ana', 've', 9, 0, 4)");
		String[] extras = {"addcomodin", "addcomodin", "doblerespuesta", "omitirpregunta", "reciclarusado"};
		int[] costs = {45, 45, 20, 15, 30}, bought = {1, 0, 1, 0, 0};
		for (int i = 0; i < extras.length; i++)
			old.execSQL("INSERT INTO extras (nombre_clave, costo, comprado) VALUES (?, ?, ?)", new Object[]{extras[i], costs[i], bought[i]});
		// The version number marks the file as version 1. After the shop opens it, the file reads
		// version 2.
		old.setVersion(1);
		old.close();

		DesbloquearExtras screen = openExtras();
		// The double answer extra bought in version 1 stays hidden, and the new sacrifice extra is
		// offered at 15.
		assertEquals(View.GONE, screen.findViewById(R.id.contenedorSeleccionarDobleRespuesta).getVisibility());
		assertEquals("15", text(screen, R.id.precioSacrificar));
		assertEquals(4, slots());

		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(2, db.getVersion());
		// comprarrespuesta and sacrificar appear in id order at the fourth and seventh places, not
		// at the end. comprarrespuesta comes in on sale and sacrificar locked. The five jokers
		// that were on sale stay on sale.
		assertEquals("borraropciones:1 respuestasdeotros:1 consejodeuncontacto:1 comprarrespuesta:1 mastiempo:1 doblerespuesta:1 "
				+ "sacrificar:0 omitirpregunta:0 reciclarusado:0", rows(db, "SELECT nombre_clave, disponible FROM comodines ORDER BY id"));
		// The purchase flags carry over unchanged, and the new sacrifice extra is added unbought
		// between double answer and skip.
		assertEquals("addcomodin:1 addcomodin:0 doblerespuesta:1 sacrificar:0 omitirpregunta:0 reciclarusado:0",
				rows(db, "SELECT nombre_clave, comprado FROM extras ORDER BY id"));
		db.close();
	}

	private DesbloquearExtras openExtras() {
		// The looper is drained after setup, so work posted while the screen starts has run before
		// the test reads it.
		DesbloquearExtras screen = Robolectric.buildActivity(DesbloquearExtras.class).setup().get();
		idle();
		return screen;
	}

	/**
	 * A full purchase: tap the extra, confirm, drain the looper, check the success title and close
	 * it with OK.
	 */
	private void buy(DesbloquearExtras screen, int extra) {
		screen.findViewById(extra).performClick();
		latest().findViewById(R.id.alertdialog_confirmarExtra).performClick();
		idle();
		assertEquals(app.getString(R.string.extra_desbloqueado_titulo), text(latest(), R.id.alertdialog_titulo));
		latest().findViewById(R.id.alertdialog_OkButton).performClick();
	}

	private int slots() {
		// Opens its own connection for each read, so the slot count reflects what the screen has
		// stored.
		DbManager db = new DbManager(app).open();
		int slots = db.getWildcardSlots();
		db.close();
		return slots;
	}

	/**
	 * Formats the rows as space-separated key:int pairs, such as "addcomodin:1 addcomodin:0".
	 */
	private static String rows(SQLiteDatabase db, String query) {
		StringBuilder out = new StringBuilder();
		Cursor c = db.rawQuery(query, null);
		while (c.moveToNext())
			out.append(out.length() > 0 ? " " : "").append(c.getString(0)).append(':').append(c.getInt(1));
		c.close();
		return out.toString();
	}

	private static CustomDialog latest() {
		// The cast assumes the most recent dialog is a CustomDialog. Any other dialog throws
		// ClassCastException.
		return (CustomDialog) ShadowDialog.getLatestDialog();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(CustomDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
