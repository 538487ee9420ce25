/*
 * Checks the online part of GameOver against the game server, through OnlineTestBase. A new record
 * is posted and the positions the server returns are shown. A stopped server leads to the
 * upload-problem toast. A non-numeric answer still hides both rank spinners. finishGame stores the
 * world id and the name "Me", opens GameOver with 12 correct answers against a record of 5, and
 * waits for background tasks with finishTasks.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameOverRecordTest extends OnlineTestBase {

	private GameOver finishGame(int worldId) throws Exception {
		// The world id and name must be stored before GameOver starts, since the upload sends
		// them.
		DbManager db = new DbManager(RuntimeEnvironment.getApplication()).open();
		db.setWorldId(worldId);
		db.setUserName("Me");
		db.close();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
				.putExtra("respuestasCorrectas", 12).putExtra("recordActual", 5)
				.putExtra("perdioPor", "respuestaIncorrecta").putExtra("idJuego", 1);
		GameOver screen = Robolectric.buildActivity(GameOver.class, intent).setup().get();
		finishTasks();
		return screen;
	}

	private static String text(GameOver screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void newRecordIsUploadedAndServerPositionsShown() throws Exception {
		// Worked ranking: worldwide the scores are 30, 20, 12 for "Me" and 3, which gives position
		// 3. Within "ve" they are 20, 12 and 3, which gives position 2.
		player("Ve20", "ve", 20);
		player("Us30", "us", 30);
		player("Ve3", "ve", 3);
		// This player's 0 is replaced by the new 12, and the world ranking then lists the row with
		// the new name and score.
		int me = player("Old", "ve", 0);

		GameOver screen = finishGame(me);
		assertTrue(post("do=GETRANKINGMUNDIAL").contains("{\"id_usuario\":" + me + ",\"nombre_usuario\":\"Me\",\"pais\":\"ve\",\"puntos\":12}"));
		assertEquals("12", text(screen, R.id.resultado_preguntas_respondidas));
		assertEquals("3", text(screen, R.id.resultado_posicion_mundial));
		assertEquals("2", text(screen, R.id.resultado_posicion_nacional));
		// A successful upload shows no toast at all.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void failedUploadShowsTheProblemToast() throws Exception {
		// The server is restarted in finally, so later tests find it running even if finishGame
		// throws.
		GameServer.stop();
		try {
			finishGame(1);
		} finally {
			GameServer.start();
		}
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.problema_cargar_record), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void positionsThatAreNoNumberStillEndTheWait() throws Throwable {
		// Every request gets this HTML body back, so neither position can be read as a number.
		withServerAnswering("<html>Server error</html>", () -> {
			GameOver screen = finishGame(1);
			assertEquals(View.GONE, screen.worldRankProgress.getVisibility());
			assertEquals(View.GONE, screen.nationalRankProgress.getVisibility());
		});
	}
}
