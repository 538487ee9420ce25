/*
 * Tests each joker's effect inside Juego, driving the game through the Play helper. The jokers
 * covered are hiding options, answer percentages, a contact's advice, more time, buying the
 * answer, skip, recycle, sacrifice and double answer, plus locked slots. Contacts and People serve
 * fixed address books as Robolectric content providers. pick runs contact pickers on a daemon
 * thread with a timeout. setUp resets Play and the static provider flags and registers Contacts
 * again before each test.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JokersTest {

	/** The phone's address book: contact 2 has a phone and a 7x5 photo, contact 1 has no phone. */
	public static class Contacts extends ContentProvider {
		/**
		 * empty makes the contact list return no rows. noPhone leaves out contact 2, so only the
		 * contact without a phone is left.
		 */
		static boolean empty, noPhone;

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// A photo request for contact 2 gets a single row with the PNG bytes. Any other URI
			// gets the id, name and has-phone columns.
			boolean photo = uri.getPath().endsWith("/2/photo");
			MatrixCursor c = new MatrixCursor(photo ? new String[]{ContactsContract.Contacts.Photo.PHOTO} : new String[]{
				ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			try {
				// The PNG is encoded with ImageIO on the JVM, so the tests can check the decoded
				// width of 7.
				ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			if (photo) c.addRow(new Object[]{png.toByteArray()});
			else if (!empty) {
				c.addRow(new Object[]{1, "Nophone", 0});
				if (!noPhone) c.addRow(new Object[]{2, "Ana", 1});
			}
			return c;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/** The old People address book: neither contact has a primary phone, one has none stored at all. */
	public static class People extends Contacts {
		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[]{android.provider.Contacts.People._ID,
				android.provider.Contacts.People.DISPLAY_NAME, android.provider.Contacts.People.PRIMARY_PHONE_ID});
			// PRIMARY_PHONE_ID is null for one contact and 0 for the other, so neither has a
			// primary phone.
			c.addRow(new Object[]{1, "Nophone", null});
			c.addRow(new Object[]{2, "Zero", 0});
			return c;
		}
	}

	@Before
	public void setUp() {
		Play.reset();
		Contacts.empty = false;
		Contacts.noPhone = false;
		// Registers Contacts under the ContactsContract authority, so queries made through the
		// resolver reach it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
	}

	static CustomDialog dialog() {
		return (CustomDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Reads a text view from the most recent dialog.
	 */
	static String text(int id) {
		return ((TextView) dialog().findViewById(id)).getText().toString();
	}

	/**
	 * Returns the bitmap shown in the contact-advice dialog's photo view.
	 */
	static Bitmap photo() {
		return ((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.consejodeuncontacto_foto)).getDrawable()).getBitmap();
	}

	@Test
	public void helpJokersHideOptionsShowPercentagesAdviceAndTimeAndRefuseBuyingWithoutPoints() {
		// Joker buttons 1 to 5 follow the order of this string.
		Juego juego = Play.start("borraropciones;;respuestasdeotros;;consejodeuncontacto;;mastiempo;;comprarrespuesta", 0);
		Button right = Play.right();
		juego.joker1Button.performClick();
		int hidden = 0;
		for (Button b : Play.buttons()) if (b.getVisibility() == View.INVISIBLE) hidden++;
		// borraropciones hides exactly two of the four answers and keeps the right one visible.
		assertEquals(2, hidden);
		assertEquals(View.VISIBLE, right.getVisibility());

		juego.joker2Button.performClick();
		assertEquals("respuestasdeotros", dialog().layoutName);
		int[] ids = {R.id.porcentajeA, R.id.porcentajeB, R.id.porcentajeC, R.id.porcentajeD};
		int sum = 0;
		for (int i = 0; i < 4; i++) {
			// The "%" sign is stripped before each percentage is parsed.
			int value = Integer.parseInt(text(ids[i]).replace("%", ""));
			sum += value;
			if (Play.buttons()[i] == right) assertTrue(value >= 90); // question 1 is level 1
		}
		// The four percentages add up to exactly 100.
		assertEquals(100, sum);

		juego.joker3Button.performClick();
		// Ana is the only contact with a phone, so the advice names her and shows her 7-pixel-wide
		// photo.
		assertTrue(text(R.id.alertdialog_texto).startsWith("Ana "));
		assertEquals(7, photo().getWidth());

		juego.joker4Button.performClick();
		// mastiempo adds 30 seconds to the 30 on the clock, so one second later it reads 60 - 1 =
		// 59.
		Play.idle(1000);
		assertEquals("59", juego.timerText.getText().toString());

		juego.joker5Button.performClick();
		CustomDialog buy = dialog();
		// With 0 points the buy dialog shows the insufficient-points text with 0 and hides its
		// confirm button.
		assertEquals(juego.getString(R.string.comprar_respuesta_puntos_insuficientes, 0), text(R.id.alertdialog_texto));
		assertEquals(View.GONE, buy.findViewById(R.id.but_confirmarcomprarrespuesta).getVisibility());
		buy.findViewById(R.id.alertdialog_OkButton).performClick();
		Play.idle(0);
		juego.joker5Button.performClick(); // a refused purchase can be tried again
		assertNotSame(buy, dialog());
		assertEquals("comprarrespuesta", dialog().layoutName);

		// A right answer moves to the next question, where all four options are visible again.
		Play.tapAndWait(right);
		for (Button b : Play.buttons()) assertEquals(View.VISIBLE, b.getVisibility());
	}

	@Test
	public void withFourPointsTheAnswerIsBoughtAndAnEmptyAddressBookGivesTheDefaultFriend() {
		com.tapjoy.b.a().setBalanceForTest(4);
		// With no contacts, the advice falls back to the default friend's name and the large joker
		// picture.
		Contacts.empty = true;
		Juego juego = Play.start("comprarrespuesta;;consejodeuncontacto;;mastiempo", 0);
		juego.joker2Button.performClick();
		assertTrue(text(R.id.alertdialog_texto).startsWith(juego.getString(R.string.nombre_amigo_por_defecto) + " "));
		assertEquals(R.drawable.consejodeuncontacto_grande, shadowOf(photo()).getCreatedFromResId());

		juego.joker1Button.performClick();
		// With 4 points the confirm text is formatted with 4 and offers the purchase.
		assertEquals(juego.getString(R.string.comprar_respuesta_confirmar, 4), text(R.id.alertdialog_texto));
		dialog().findViewById(R.id.but_confirmarcomprarrespuesta).performClick();
		// After confirming, 2.6 s of looper time pass and the counter reads 1, the same as a right
		// answer.
		Play.idle(2600);
		assertEquals("1", juego.answerCounter.getText().toString());
	}

	/** Runs a pick on another thread, so a pick that never returns fails the test instead of hanging it. */
	static List<String> pick(Callable<List<String>> picker) throws Exception {
		// The worker is a daemon thread, so a pick that never returns does not keep the JVM alive.
		// get throws TimeoutException after 10 s, and shutdownNow then interrupts the worker.
		ExecutorService thread = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
		try {
			return thread.submit(picker).get(10, TimeUnit.SECONDS);
		} finally {
			thread.shutdownNow();
		}
	}

	@Test
	public void anAddressBookWhereNoContactHasAPhoneGivesTheDefaultFriend() throws Exception {
		// Contacts now returns only the contact without a phone. People's rows have no primary
		// phone either. Both pickers therefore return the same two-item default: the fixed number
		// and the default friend's name.
		Contacts.noPhone = true;
		Robolectric.setupContentProvider(People.class, android.provider.Contacts.AUTHORITY);
		Context app = RuntimeEnvironment.getApplication();
		List<String> friend = Arrays.asList("9999999999999", app.getString(R.string.nombre_amigo_por_defecto));
		ContactPicker picker = new ContactPicker(app);
		assertEquals(friend, pick(() -> picker.pickRandomContact(app)));
		LegacyContactPicker legacyPicker = new LegacyContactPicker(app);
		assertEquals(friend, pick(() -> legacyPicker.pickRandomContact(app)));
	}

	@Test
	public void lockedSlotSkipRecycleAndSacrifice() {
		// Four jokers fill the first four buttons, so the fifth is a locked slot.
		Juego juego = Play.start("omitirpregunta;;reciclarusado;;sacrificar;;mastiempo", 0);
		juego.joker5Button.performClick();
		assertEquals("comodinbloqueado", dialog().layoutName);

		juego.joker1Button.performClick();
		// Skipping moves on, so the entry after the first in questions starts with the question
		// now shown.
		assertTrue(juego.questions.get(1).startsWith(Juego.currentQuestion.question + ";;"));
		juego.joker2Button.performClick();
		juego.joker1Button.performClick(); // the recycled skip runs once more
		assertTrue(juego.questions.get(2).startsWith(Juego.currentQuestion.question + ";;"));
		juego.joker1Button.performClick();
		// The third skip is refused with a toast, and the question stays the same.
		assertEquals(juego.getString(R.string.ya_has_usado_el_comodin), ShadowToast.getTextOfLatestToast());
		assertTrue(juego.questions.get(2).startsWith(Juego.currentQuestion.question + ";;"));

		// Arming the sacrifice opens no new dialog, so the latest one is still the locked-slot
		// dialog.
		juego.joker3Button.performClick();
		CustomDialog locked = dialog();
		juego.joker5Button.performClick(); // the locked slot can't be sacrificed
		assertSame(locked, dialog());
		juego.joker4Button.performClick(); // the next joker tapped answers the question
		Play.idle(2600);
		assertEquals("1", juego.answerCounter.getText().toString());
	}

	@Test
	public void doubleAnswerGivesASecondTryAndTheClockGoesOnFromWhereItStopped() {
		Juego juego = Play.start("doblerespuesta;;mastiempo;;borraropciones", 0);
		// After 3 s the clock reads 30 - 3 = 27 when double answer is armed.
		Play.idle(3000);
		juego.joker1Button.performClick();
		Button right = Play.right();
		Play.tapAndWait(Play.wrong());
		// The wrong tap starts no activity, so the game goes on.
		assertNull(shadowOf(juego).getNextStartedActivity());
		// The right answer keeps its normal background after the wrong tap.
		assertEquals(R.drawable.custombut, Play.resId(right.getBackground()));
		assertEquals("27", juego.timerText.getText().toString());
		Play.idle(1000);
		// The clock goes on from 27 and reads 26 one second later.
		assertEquals("26", juego.timerText.getText().toString());

		Play.tapAndWait(right);
		assertEquals("1", juego.answerCounter.getText().toString());
		Play.tapAndWait(Play.wrong()); // the second try is spent
		Play.gameOver(juego, "respuestaIncorrecta");
	}

	@Test
	public void aSacrificeStillArmedWhenTheGameEndsDoesNotCarryIntoTheNextGame() {
		// The first game is built by hand so its controller can take it through pause, stop and
		// destroy.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Juego.class)
				.putExtra("recordActual", 0).putExtra("stringComodines", "sacrificar;;borraropciones");
		ActivityController<Juego> first = Robolectric.buildActivity(Juego.class, intent).setup();
		Play.until(() -> first.get().loadFinished);
		first.get().joker1Button.performClick();
		// With the sacrifice armed as joker 1, a wrong answer ends the game with
		// respuestaIncorrecta.
		Play.tapAndWait(Play.wrong());
		Play.gameOver(first.get(), "respuestaIncorrecta");
		first.pause().stop().destroy(); // the device closes the finished screen

		Juego second = Play.start("mastiempo;;borraropciones", 0);
		second.joker1Button.performClick(); // adds its 30 seconds instead of being sacrificed
		Play.idle(1000);
		// 30 + 30 - 1 = 59 shows the joker worked normally.
		assertEquals("59", second.timerText.getText().toString());
	}
}
