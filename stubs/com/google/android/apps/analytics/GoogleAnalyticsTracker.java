// Stand-in for the Google Analytics tracker, which no registry serves: dispatch() logs the kept page views.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();
	private final List<String> mPageViews = new ArrayList<String>();
	private String mAccountId;

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {
		mAccountId = accountId;
	}

	public void stopSession() {
		mAccountId = null;
	}

	public void trackPageView(String page) {
		mPageViews.add(page);
	}

	/**
	 * The library sends queued views over the network, but this stub only logs each one.
	 */
	public void dispatch() {
		for (String page : mPageViews)
			Log.i("GoogleAnalyticsTracker", mAccountId + " " + page);
		mPageViews.clear();
	}
}
