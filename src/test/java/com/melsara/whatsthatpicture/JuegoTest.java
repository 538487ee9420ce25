/*
 * Drives Juego through Play against the seeded question database. A game shows the locale's
 * questions with picture, four lettered options and a 30-second countdown, and right answers are
 * counted and stored. A wrong answer, the timeout or the last question each open GameOver with its
 * own reason. Play.reset runs first because Juego keeps its state in statics that would otherwise
 * carry over between tests.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Button;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

	static final String JOKERS = "borraropciones;;respuestasdeotros;;mastiempo";

	@Before
	public void setUp() {
		Play.reset();
	}

	/**
	 * Reads every value of one preguntas column into a set, so it compares with the game's list
	 * regardless of order.
	 */
	static Set<String> column(String name) {
		Set<String> rows = new HashSet<String>();
		Cursor c = Play.db().rawQuery("SELECT " + name + " FROM preguntas", null);
		while (c.moveToNext()) rows.add(c.getString(0));
		c.close();
		return rows;
	}

	@Test
	public void aGameShowsTheLocalesQuestionsWithPictureAndOptionsAndCountsDownFrom30() throws Exception {
		Juego juego = Play.start(JOKERS, 0);
		assertEquals(column("pregunta_EN"), new HashSet<String>(juego.questions));
		Question q = Juego.currentQuestion;
		// The question's name is also a drawable field name, so reflection on R.drawable gives the
		// id the picture must have been created from.
		assertEquals(R.drawable.class.getField(q.question).getInt(null), Play.resId(juego.questionImage.getDrawable()));
		String shown = "";
		int right = 0;
		for (Button b : Play.buttons()) {
			shown += b.getText() + "|";
			if (b.getText().toString().endsWith(": " + q.correctAnswer)) right++;
		}
		assertEquals("A: " + q.option1 + "|B: " + q.option2 + "|C: " + q.option3 + "|D: " + q.option4 + "|", shown);
		assertEquals(1, right);
		assertEquals("30", juego.timerText.getText().toString());
		// Running one second of main-looper tasks makes the countdown tick once, from 30 to 29.
		Play.idle(1000);
		assertEquals("29", juego.timerText.getText().toString());

		Locale was = Locale.getDefault();
		// Under a Spanish default locale the game must take its questions from pregunta_ES; the
		// finally restores the locale so later tests keep the old default.
		Locale.setDefault(new Locale("es", "ES"));
		try {
			assertEquals(column("pregunta_ES"), new HashSet<String>(Play.start(JOKERS, 0).questions));
		} finally {
			Locale.setDefault(was);
		}
	}

	@Test
	public void aRightAnswerCountsIsStoredTurnsGoldPastTheRecordAndBringsTheNextQuestion() {
		Juego juego = Play.start(JOKERS, 1);
		Play.idle(3000);
		Play.tapAndWait(Play.right());
		assertEquals("1", juego.answerCounter.getText().toString());
		// With record 1, the first right answer only equals the record, so the counter is not
		// gold; the second makes 2, past 1, and it turns gold.
		assertNotEquals(Color.rgb(255, 209, 0), juego.answerCounter.getCurrentTextColor());
		// Entries of questions start with the question name and ;; so after one answer the current
		// question must be the list's second.
		assertTrue(juego.questions.get(1).startsWith(Juego.currentQuestion.question + ";;"));
		assertEquals("30", juego.timerText.getText().toString());

		Play.tapAndWait(Play.right());
		assertEquals("2", juego.answerCounter.getText().toString());
		assertEquals(Color.rgb(255, 209, 0), juego.answerCounter.getCurrentTextColor());
		assertEquals(2, Play.juegos("preguntas_respondidas", juego.gameId));
	}

	@Test
	public void aWrongAnswerShowsTheRightOneInGreenAndEndsTheGame() {
		Juego juego = Play.start(JOKERS, 0);
		Button right = Play.right();
		Play.wrong().performClick();
		// The right button turns green 1.1 s after the wrong tap, and GameOver starts about 1.5 s
		// later.
		Play.idle(1100);
		assertEquals(R.drawable.boton_verde, Play.resId(right.getBackground()));
		Play.idle(1500);
		GameOver over = Play.over(Play.gameOver(juego, "respuestaIncorrecta"));
		assertEquals("0", over.answeredText.getText().toString());
		assertEquals(R.drawable.gameover_logo, Play.resId(over.logoImage.getDrawable()));
	}

	@Test
	public void runningOutOfTimeEndsTheGameWithTimesup() {
		Juego juego = Play.start(JOKERS, 0);
		// After 30 s the timer reads 0 but nothing has started yet; only the next second opens
		// GameOver with timesup.
		Play.idle(30000);
		assertEquals("0", juego.timerText.getText().toString());
		assertNull(shadowOf(juego).getNextStartedActivity());
		Play.idle(1000);
		GameOver over = Play.over(Play.gameOver(juego, "timesup"));
		assertEquals(R.drawable.timesup_logo, Play.resId(over.logoImage.getDrawable()));
	}

	@Test
	public void answeringTheLastQuestionEndsTheGameWithNomaspreguntas() {
		Play.db().execSQL("DELETE FROM preguntas WHERE id > 1");
		Juego juego = Play.start(JOKERS, 1);
		Play.tapAndWait(Play.right());
		GameOver over = Play.over(Play.gameOver(juego, "nomaspreguntas"));
		assertEquals("1", over.answeredText.getText().toString());
		assertEquals(R.drawable.gameover_logo, Play.resId(over.logoImage.getDrawable()));
	}

	@Test
	public void leavingTheScreenDuringTheAnswerOrTheLoadStopsTheGameThere() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Juego.class)
				.putExtra("recordActual", 0).putExtra("stringComodines", JOKERS);
		ActivityController<Juego> answering = Robolectric.buildActivity(Juego.class, intent).setup();
		// Destroying the activity 0.5 s into the answer animation must stop it: 3 s later, past
		// the animation, no activity was started.
		Play.until(() -> answering.get().loadFinished);
		Play.right().performClick();
		Play.idle(500);
		answering.pause().stop().destroy();
		Play.idle(3000);
		assertNull(shadowOf(answering.get()).getNextStartedActivity());

		CountDownLatch started = new CountDownLatch(1), loaded = new CountDownLatch(1);
		// A task waiting on started blocks the serial AsyncTask queue, so the game's load task
		// queues behind it. loaded is counted down by a task queued after the load, so when it
		// fires the load's background part is done but its main-thread part has not run.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> { try { started.await(); } catch (InterruptedException e) { } });
		Juego loading = Robolectric.buildActivity(Juego.class, intent).setup().get();
		started.countDown();
		AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
		assertTrue(loaded.await(20, TimeUnit.SECONDS)); // the questions are read, not yet shown
		loading.onPause(); // as the device calls it, without first running what the main thread has queued
		// 35 s is past the 30 s countdown, so a timer started by the load would have opened
		// GameOver.
		Play.idle(35000);
		assertFalse(loading.loadFinished);
		assertNull(shadowOf(loading).getNextStartedActivity());
	}

	@Test
	public void theSoundMenuItemTurnsSoundOffAndOnAndTheChoiceIsKept() {
		Juego first = Play.start(JOKERS, 0);
		shadowOf(first).clickMenuItem(R.id.cambiar_sonido);
		assertEquals(first.getString(R.string.sonido_desactivado), ShadowToast.getTextOfLatestToast());

		Juego.soundEnabled = true; // the next game must read the kept choice
		Juego next = Play.start(JOKERS, 0);
		Play.tapAndWait(Play.right());
		// With sound off, the answer sound is only prepared and never started, and GameOver makes
		// no new-record sound.
		assertEquals(State.PREPARED, shadowOf(next.buttonSound).getState());
		GameOver over = Play.over(new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
				.putExtra("perdioPor", "respuestaIncorrecta").putExtra("respuestasCorrectas", 1));
		assertNull(over.newRecordSound);

		shadowOf(next).clickMenuItem(R.id.cambiar_sonido);
		assertEquals(next.getString(R.string.sonido_activado), ShadowToast.getTextOfLatestToast());
		Play.right().performClick();
		assertEquals(State.STARTED, shadowOf(next.buttonSound).getState());
	}
}
