/*
 * Checks AdsManager's banner chain, using ad views whose servesAds flags decide whether a load
 * succeeds. Networks are tried in the order given: a failing one is hidden and the next is tried,
 * and the first that serves is shown and ends the chain. Each step is logged under the ADS tag and
 * read back by adsLog. Other tests cover a disabled manager, destroyBanner before initBanner,
 * checkConnection, and the search and AppBrain calls.
 */
package com.project.arkenstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.amazon.device.ads.AdLayout;
import com.google.ads.AdView;
import com.melsara.whatsthatpicture.R;
import com.melsara.whatsthatpicture.VerRankings;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

	private Activity activity;

	/**
	 * The flags are static, so they are cleared before and after each test to keep one test's
	 * serving network out of the next.
	 */
	@Before
	@After
	public void noAds() {
		MoPubView.servesAds = false;
		AdView.servesAds = false;
		AdLayout.servesAds = false;
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Logs are cleared after the activity is built so adsLog reads only what AdsManager writes
		// here.
		ShadowLog.clear();
	}

	/**
	 * Entries of order name networks; traced from the logs, 0 is Amazon, 1 MoPub and 2 AdMob.
	 */
	private View banner(int[] order) {
		View banner = LayoutInflater.from(activity).inflate(R.layout.banner, null);
		new AdsManager(activity, new String[] {"x"}, true).initBanner(banner, order);
		return banner;
	}

	/** The network named by each ADS message about a request's answer or about a load, in order. */
	private String adsLog() {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADS")) {
			// A failure message gives its first word, the network. A load message gives load: and
			// the text from index 24, which skips the 23-character prefix and its space and leaves
			// the network name.
			if (item.msg.contains("no pudo"))
				sb.append(item.msg.split(" ")[0]).append(' ');
			else if (item.msg.startsWith("Se va a cargar el Ad de"))
				sb.append("load:").append(item.msg.substring(24)).append(' ');
		}
		return sb.toString().trim();
	}

	private static int visibility(View banner, int id) {
		return banner.findViewById(id).getVisibility();
	}

	@Test
	public void failingNetworksAreRetriedHiddenAndLeftInTheOrderGiven() {
		View banner = banner(new int[] {2, 1, 0});
		// Three single main-looper tasks stop the chain partway, so the state between networks can
		// be seen.
		for (int i = 0; i < 3; i++)
			shadowOf(Looper.getMainLooper()).runOneTask();
		// AdMob gave up while MoPub, which hides no other view on load, is trying.
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.admobview));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("load:AdMob AdMob AdMob AdMob load:MoPub MoPub MoPub MoPub MoPub"
				+ " load:Amazon Amazon Amazon Amazon", adsLog());
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.mopubview));
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.amazonview));
	}

	@Test
	public void aServingNetworkIsShownAndEndsTheChain() {
		MoPubView.servesAds = true;
		View banner = banner(new int[] {0, 1, 2});
		shadowOf(Looper.getMainLooper()).idle();
		// Amazon fails, MoPub serves, and AdMob, last in the order, is never loaded.
		assertEquals("load:Amazon Amazon Amazon Amazon load:MoPub", adsLog());
		assertEquals(View.VISIBLE, visibility(banner, ResourceIds.Id.mopubview));
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.amazonview));
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.admobview));

		ShadowLog.clear();
		AdView.servesAds = true;
		// With AdMob first and serving, Amazon is never loaded, and MoPub, which is not in the
		// order, stays hidden.
		banner = banner(new int[] {2, 0});
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("load:AdMob", adsLog());
		assertEquals(View.VISIBLE, visibility(banner, ResourceIds.Id.admobview));
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.amazonview));
		assertEquals(View.GONE, visibility(banner, ResourceIds.Id.mopubview));
	}

	@Test
	public void screensBuildItDisabledAndItLoadsNothing() {
		Robolectric.buildActivity(VerRankings.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", adsLog());
		// VerRankings builds a disabled manager: its first ADS message says ads are off, and no
		// load follows.
		assertTrue(ShadowLog.getLogsForTag("ADS").get(0).msg.contains("No están activados"));
	}

	@Test
	public void destroyBannerBeforeInitBannerIsCaughtAndLogged() {
		new AdsManager(activity, new String[] {"x"}, true).destroyBanner();
		// Destroying with no banner set up logs this message instead of throwing.
		assertEquals("No se pudo destruir el View de BannerManager", ShadowLog.getLogsForTag("ADS").get(0).msg);
	}

	@Test
	public void checkConnectionAnswersWhatConnectivityManagerReports() {
		AdsManager ads = new AdsManager(activity, new String[] {"x"}, false);
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		// No active network answers false. A connecting one passes only when the first argument is
		// false, and a connected one passes with true.
		assertFalse(ads.checkConnection(false, 3));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertFalse(ads.checkConnection(true, 3));
		assertTrue(ads.checkConnection(false, 3));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(ads.checkConnection(true, 3));
	}

	@Test
	public void searchBoxAndAppBrainReachTheirSdksWithTheActivity() {
		AdsManager ads = new AdsManager(activity, new String[] {"x"}, false);
		ads.initStartAppSearch();
		ads.showSearchBox();
		ads.initAppBrain();
		ads.showAppBrain();
		List<String> msgs = new ArrayList<String>();
		// Only entries from the two SDK log tags are kept, each as tag and message, to show that
		// every call reached its SDK with the activity.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.tag.endsWith("stand-in"))
				msgs.add(item.tag + ": " + item.msg);
		assertEquals(List.of("StartAppSearch stand-in: init for Activity", "StartAppSearch stand-in: search box for Activity",
				"AppBrain stand-in: init for Activity", "AppBrain stand-in: interstitial for Activity"), msgs);
	}
}
