package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helper: resets the game's statics and drives Juego as a player would. */
final class Play {

	static void reset() {
		Juego.questionIndex = 0;
		Juego.correctCount = 0;
		Juego.pendingPoints = -1;
		Juego.doubleAnswerPending = false;
		Juego.soundEnabled = true;
		Juego.jokersActive = false;
		Juego.activeJokers = new ArrayList<String>();
		PowerUpManager.recycleActive = false;
		PowerUpManager.sacrificeActive = false;
		PowerUpManager.purchaseConfirmed = false;
		com.tapjoy.b.a().setBalanceForTest(0);
		// Frames must not move the clock on their own, or the 210 ms steps and 1 s ticks drift.
		ShadowChoreographer.setFrameDelay(Duration.ZERO);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static Juego start(String jokers, int record) {
		return start(new Intent(RuntimeEnvironment.getApplication(), Juego.class)
				.putExtra("recordActual", record).putExtra("stringComodines", jokers));
	}

	static Juego start(Intent intent) {
		Juego juego = Robolectric.buildActivity(Juego.class, intent).setup().get();
		until(() -> juego.loadFinished);
		return juego;
	}

	static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	/** Runs the main looper's tasks in time order until ms have passed. */
	static void idle(long ms) {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + ms;
		for (long next; (next = main.getNextScheduledTaskTime().toMillis()) > 0 && next <= end; )
			main.idleFor(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
		main.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
	}

	/** The answer animation runs about 2.5 s after the tap. */
	static void tapAndWait(Button b) {
		b.performClick();
		idle(2600);
	}

	static Button[] buttons() {
		return new Button[]{Juego.buttonA, Juego.buttonB, Juego.buttonC, Juego.buttonD};
	}

	static Button right() {
		for (Button b : buttons())
			if (b.getText().toString().equals(b.getText().charAt(0) + ": " + Juego.currentQuestion.correctAnswer)) return b;
		throw new AssertionError("no right option");
	}

	static Button wrong() {
		return buttons()[right() == Juego.buttonA ? 1 : 0];
	}

	static int resId(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	/** Asserts the activity opened GameOver for this reason and returns that intent. */
	static Intent gameOver(Activity a, String reason) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(GameOver.class.getName(), i.getComponent().getClassName());
		assertEquals(reason, i.getStringExtra("perdioPor"));
		return i;
	}

	/** Opens GameOver and waits for its background tasks: one serial queue, the national rank last. */
	static GameOver over(Intent intent) {
		GameOver over = Robolectric.buildActivity(GameOver.class, intent).setup().get();
		until(() -> over.nationalRankText.getVisibility() == View.VISIBLE);
		return over;
	}

	/** The app's database, seeded by DbManager. */
	static SQLiteDatabase db() {
		new DbManager(RuntimeEnvironment.getApplication()).open();
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("wtpBD", 0, null);
	}

	static int juegos(String column, int game) {
		return (int) DatabaseUtils.longForQuery(db(), "SELECT " + column + " FROM juegos WHERE id = ?",
				new String[]{String.valueOf(game)});
	}
}
