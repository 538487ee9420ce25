/*
 * Plays whole games against the local game server and checks that the player gets a world id only
 * once. The first game registers the stored name and saves the server's id, and a later game keeps
 * that id. An answer that is not an id leaves the stored id at 0 while the game still loads.
 * play() builds Juego, waits for its background tasks with finishTasks, checks loadFinished, then
 * tears the activity down.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JuegoRegistrationTest extends OnlineTestBase {

	private void play() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Juego.class)
				.putExtra("recordActual", 0).putExtra("stringComodines", "borraropciones;;mastiempo;;omitirpregunta");
		ActivityController<Juego> game = Robolectric.buildActivity(Juego.class, intent).setup();
		finishTasks();
		assertTrue(game.get().loadFinished);
		game.pause().stop().destroy();
	}

	@Test
	public void firstGameRegistersThePlayerAndLaterGamesDoNot() throws Exception {
		post("do=CREARUSUARIO&nombreUsuario=Other&paisUsuario=us");
		DbManager db = new DbManager(RuntimeEnvironment.getApplication()).open();
		db.setUserName("Zoë Paredes");

		play();
		int id = db.getWorldId();
		assertTrue(id > 1);
		// Country ve is the SIM country the base class sets, and a newly registered player has 0
		// points.
		String zoe = "{\"id_usuario\":" + id + ",\"nombre_usuario\":\"Zoë Paredes\",\"pais\":\"ve\",\"puntos\":0}";
		assertTrue(post("do=GETRANKINGMUNDIAL").contains(zoe));

		play();
		assertEquals(id, db.getWorldId());
		// Splitting the ranking on the name gives 2 pieces only when the name occurs exactly once,
		// so a second registration would make it 3.
		assertEquals("registered once", 2, post("do=GETRANKINGMUNDIAL").split("Zoë Paredes").length);
		db.close();
	}

	@Test
	public void anAnswerThatIsNoIdLeavesThePlayerUnregisteredAndTheGameGoesOn() throws Throwable {
		withServerAnswering("<html>Server error</html>", this::play);
		assertEquals(0, new DbManager(RuntimeEnvironment.getApplication()).open().getWorldId());
	}
}
