/*
 * Runs the App activity under Robolectric and inspects the WebView it shows through that view's
 * shadow. The tests check three things: that the bundled index page is loaded, that the
 * googleTracker bridge's trackPage produces one logged page view, and that the telmap bridge's
 * navigate starts an activity only after the package manager can resolve its remote-command
 * intent.
 */
package com.renvovia.doralon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private App app;
	private ShadowWebView page;

	@Before
	public void start() {
		// setup() drives the activity through creation and resume, so the WebView is already built
		// and loaded.
		app = Robolectric.buildActivity(App.class).setup().get();
		// The cast fails if the first child of the content frame is not the WebView.
		page = shadowOf((WebView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0));
	}

	@Test
	public void startLoadsTheAppPage() throws Exception {
		assertEquals("file:///android_asset/www/index.html", page.getLastLoadedUrl());
		// open throws if the asset is missing, so this proves the loaded URL names a real file.
		app.getAssets().open("www/index.html").close();
	}

	@Test
	public void trackPageDispatchesThePageView() {
		((App.GoogleTraker) page.getJavascriptInterface("googleTracker")).trackPage("index");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GoogleAnalyticsTracker");
		assertEquals(1, logs.size());
		// The message is the account id, a space, then the page name.
		assertEquals("UA-XXXXXXXX-X index", logs.get(0).msg);
	}

	@Test
	public void navigateStartsTheTelmapClientOnlyWhenInstalled() {
		Telmap telmap = (Telmap) page.getJavascriptInterface("telmap");
		telmap.navigate("32.1", "34.8");
		// Nothing can handle the intent yet, so navigate starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		// Resolving the same action and URI that navigate builds makes the client count as
		// installed.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent("remote.ACTION_REMOTE_COMMAND", Uri.parse("telmap://clientapi/*")), new ResolveInfo());
		telmap.navigate("32.1", "34.8");
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals("remote.ACTION_REMOTE_COMMAND", started.getAction());
		assertEquals("telmap://clientapi/VERSION=5.0|APP_ID=DorAlon|ACTION=NAVIGATE|NAVIGATION_MODE=RT_DRIVE|LAT=32.1|LON=34.8|",
				started.getDataString());
	}
}
