/*
 * Finds the launcher activity from the package manager's launch intent instead of naming it, then
 * builds it through Robolectric's full setup. It then drains the main looper and prints the text
 * of each visible TextView by walking the view tree from the decor view. The game server is
 * started before launch, so requests made while the screen starts find it, and it is stopped
 * afterwards.
 */
package com.melsara.whatsthatpicture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.GameServer;

/**
 * The README's start command: starts the stand-in game server, launches the manifest's launcher
 * activity under Robolectric and prints what its screen shows. Outside the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		GameServer.start();
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		// Runs work that was posted to the main thread during creation, so the printed screen
		// shows its state after startup.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen of " + launcher.getSimpleName() + " (" + activity.getTitle() + "):");
		print(activity.getWindow().getDecorView());
		GameServer.stop();
	}

	private static void print(View view) {
		// A hidden view hides its whole subtree, so the walk stops there. Buttons are TextViews,
		// so their labels print as well.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}
}
