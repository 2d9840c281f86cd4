// Stand-in for Cordova's DroidGap, which no registry serves: an activity showing its WebView appView.
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class DroidGap extends Activity {
	protected WebView appView;

	public void init() {
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		setContentView(appView);
	}

	public void loadUrl(String url) {
		appView.loadUrl(url);
	}
}
