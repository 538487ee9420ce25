package com.melsara.whatsthatpicture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.GameServer;

/** Starts the stand-in game server for a test class and gives its tests a clean server and sound. */
public abstract class OnlineTestBase {

	@BeforeClass
	public static void startServer() {
		GameServer.start();
	}

	@AfterClass
	public static void stopServer() {
		GameServer.stop();
	}

	@Before
	public void resetServer() {
		GameServer.start();
		GameServer.reset();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("ve");
		UpdateChecker.context = null;
	}

	/** Another client's form POST to the server, as the game itself sends it. */
	static String post(String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://www.picturequiz.example/preguntas/wtp.php").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Registers a player of that country with that record on the server and answers its id. */
	static int player(String name, String country, int record) throws Exception {
		String id = post("do=CREARUSUARIO&nombreUsuario=" + name + "&paisUsuario=" + country);
		post("do=GUARDARRECORD&idUsuario=" + id + "&nombreUsuario=" + name + "&nuevoRecord=" + record);
		return Integer.parseInt(id);
	}

	/** Runs job while the game's server answers every request with status 200 and this body instead. */
	static void withServerAnswering(String body, ThrowingRunnable job) throws Throwable {
		GameServer.stop();
		HttpServer other = HttpServer.create(new InetSocketAddress(80), 0);
		other.createContext("/", ex -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
		});
		other.start();
		try {
			job.run();
		} finally {
			other.stop(0);
			GameServer.start();
		}
	}

	/** Waits until every AsyncTask started so far has run its background part, then runs onPostExecute. */
	static void finishTasks() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue("background tasks still running", done.await(20, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
