/*
 * Fills the test server with players and checks the ranking screens. The tab host offers World and
 * National tabs whose intents open the two lists. Each list shows rank, points, name and country,
 * best first, with the player's own row highlighted. An empty list, a stopped server or a non-JSON
 * answer shows the error text instead of the list.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class VerRankingsTest extends OnlineTestBase {

	/**
	 * Waits for the screen's loading tasks so its rows or error text are in place on return.
	 */
	private static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		finishTasks();
		return activity;
	}

	/** Each row as the screen shows it: position, points, name, country, and "*" when highlighted. */
	private static List<String> rows(Activity ranking) {
		ListView list = ranking.findViewById(R.id.ListViewId);
		// A ListView only makes its row views during layout, so it is measured and laid out at 480
		// by 2000 px to hold the rows used here.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) list.getChildAt(i);
			// The yellow background resource marks the highlighted row.
			int background = shadowOf(row.getBackground()).getCreatedFromResId();
			rows.add(text(row, R.id.posicionUsuario) + " " + text(row, R.id.puntosUsuario) + " " + text(row, R.id.nombreUsuario)
					+ " " + text(row, R.id.paisUsuario) + (background == R.drawable.fondo_resultadosgameover_amarillo ? " *" : ""));
		}
		return rows;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static Intent tab(TabHost tabs, String title) {
		// Checks that the tab's indicator text equals its tag before handing back the tab's
		// content intent.
		ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag(title));
		assertEquals(title, text(spec.getIndicatorAsView(), R.id.tabsText));
		return spec.getContentAsIntent();
	}

	@Test
	public void tabsListTheServersPlayersInOrderWithTheOwnRowHighlighted() throws Exception {
		player("Ana", "ve", 20);
		player("Bob", "us", 30);
		int me = player("Me", "ve", 10);
		player("Cid", "ve", 5);
		DbManager db = new DbManager(RuntimeEnvironment.getApplication()).open();
		// Storing Me's server id as the world id is what makes that row the highlighted one.
		db.setWorldId(me);
		db.close();

		TabHost tabs = open(VerRankings.class, null).findViewById(android.R.id.tabhost);
		Intent world = tab(tabs, "World");
		Intent national = tab(tabs, "National");
		assertEquals(VerRankingMundial.class.getName(), world.getComponent().getClassName());
		assertEquals(VerRankingNacional.class.getName(), national.getComponent().getClassName());

		// World orders all four players by points, 30, 20, 10, 5. National keeps only country ve,
		// the SIM country the base class sets, so Bob drops out and the ranks close up.
		assertEquals(Arrays.asList("1 30 Bob us", "2 20 Ana ve", "3 10 Me ve *", "4 5 Cid ve"), rows(open(VerRankingMundial.class, world)));
		assertEquals(Arrays.asList("1 20 Ana ve", "2 10 Me ve *", "3 5 Cid ve"), rows(open(VerRankingNacional.class, national)));
	}

	@Test
	public void noAnswerShowsTheErrorText() throws Throwable {
		// The server has just been reset, so there are no players and the list stays hidden.
		Activity empty = open(VerRankingNacional.class, null);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.error_carga_de_datos).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.ListViewId).getVisibility());

		GameServer.stop();
		try {
			Activity offline = open(VerRankingMundial.class, null);
			assertEquals(View.VISIBLE, offline.findViewById(R.id.error_carga_de_datos).getVisibility());
			assertEquals(View.GONE, offline.findViewById(R.id.ListViewId).getVisibility());
		} finally {
			GameServer.start();
		}

		// A body that is not ranking data must show the error text on both screens too.
		withServerAnswering("<html>Server error</html>", () -> {
			for (Class<? extends Activity> screen : Arrays.asList(VerRankingMundial.class, VerRankingNacional.class))
				assertEquals(View.VISIBLE, open(screen, null).findViewById(R.id.error_carga_de_datos).getVisibility());
		});
	}
}
