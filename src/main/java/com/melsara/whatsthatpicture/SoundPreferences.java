/*
 * Stores the sound on/off flag in a private preferences file. Reading gives enabled when nothing
 * has been saved, and each set commits at once through the single editor made in the constructor.
 */
package com.melsara.whatsthatpicture;

import android.content.Context;
import android.content.SharedPreferences;

public class SoundPreferences{

    private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
    
    public SoundPreferences(Context context) {
    	prefs = context.getSharedPreferences("com.melsara.worldintelligencecontestPrefs", Context.MODE_PRIVATE);
    	editor = prefs.edit();
    }
    
    public Boolean isSoundEnabled() {
    	return prefs.getBoolean("sonidoActivado", true);
    }
    
    public void setSoundEnabled(Boolean sonidoActivado) {
    	editor.putBoolean("sonidoActivado", sonidoActivado); // value to store
		editor.commit();
    }
}
