/*
 * Checks the joker picker: which jokers are enabled for sale, that starting needs as many picks as
 * there are slots, and that the picks reach Juego in tap order.
 */
package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridLayout;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeleccionarComodinesTest {

	@Before
	public void setUp() {
		Play.reset();
	}

	@Test
	public void offersJokersOnSaleTakesTheSlotCountAndStartsJuegoWithThem() {
		SeleccionarComodines pick = Robolectric.buildActivity(SeleccionarComodines.class,
				new Intent().putExtra("recordActual", 4)).setup().get();
		GridLayout grid = pick.findViewById(R.id.contenedor_comodines);
		String onSale = "";
		for (int i = 0; i < grid.getChildCount(); i++)
			if (grid.getChildAt(i).isEnabled()) onSale += grid.getChildAt(i).getTag() + " ";
		assertEquals("borraropciones respuestasdeotros consejodeuncontacto comprarrespuesta mastiempo ", onSale);
		// Child 8 is not on sale and shows the locked picture.
		assertEquals(R.drawable.bloqueado, Play.resId(((ImageButton) grid.getChildAt(8)).getDrawable()));

		grid.getChildAt(0).performClick();
		grid.getChildAt(1).performClick();
		pick.findViewById(R.id.but_empezar_juego).performClick();
		// Two picks for three slots: a toast names the count 3 and no game starts.
		assertEquals(pick.getString(R.string.seleccionar_comodines_cantidad, 3), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(pick).getNextStartedActivity());

		grid.getChildAt(4).performClick();
		grid.getChildAt(1).performClick(); // a second tap unpicks
		grid.getChildAt(2).performClick();
		pick.findViewById(R.id.but_empezar_juego).performClick();
		Intent play = shadowOf(pick).getNextStartedActivity();
		assertEquals(4, play.getIntExtra("recordActual", -1));
		// Picks 0, 4 and 2 in tap order, with 1 tapped twice and so dropped, are joined with ;; as
		// borraropciones;;mastiempo;;consejodeuncontacto.
		assertEquals("borraropciones;;mastiempo;;consejodeuncontacto", play.getStringExtra("stringComodines"));

		Juego juego = Play.start(play);
		assertEquals(R.drawable.mastiempo, Play.resId(juego.joker2Button.getDrawable()));
		// Juego shows the second pick on its second joker button and the locked picture on the
		// fourth, since only three were picked.
		assertEquals(R.drawable.bloqueado, Play.resId(juego.joker4Button.getDrawable()));
	}
}
