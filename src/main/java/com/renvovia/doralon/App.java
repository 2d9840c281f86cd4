/*
 * Hosts a Cordova web view that loads the bundled index.html page and exposes two Java objects to
 * that page's JavaScript: a page-view tracker and a navigation launcher. onCreate starts the
 * analytics session before it registers either interface, and onDestroy ends that session.
 * trackPage uses the shared mTracker field, so it relies on onCreate having run first.
 */
package com.renvovia.doralon;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.apache.cordova.DroidGap;

public class App extends DroidGap {
	
	private GoogleAnalyticsTracker           mTracker;
	private GoogleTraker                     mGoogleTraker;	
	
	public class GoogleTraker {
		@JavascriptInterface
		public void trackPage(String pageName) {
			mTracker.trackPageView(pageName);
		    // Sends queued hits at once after each page view.
		    mTracker.dispatch();
		}
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init builds appView, so it must run before the addJavascriptInterface calls below.
        super.init();
          
        // google analitics tracker init
        mTracker = GoogleAnalyticsTracker.getInstance();
		// Start the tracker in manual dispatch mode...
		mTracker.startNewSession("UA-XXXXXXXX-X", this);
		
		mGoogleTraker = new GoogleTraker();
		
		Telmap telmap = new Telmap(this);
		
        // give js control for google traker class
        appView.addJavascriptInterface(mGoogleTraker, "googleTracker");
        
        // give js control for telmap class
        appView.addJavascriptInterface(telmap, "telmap");
        
        
        // Loaded last so that googleTracker and telmap already exist when the page's scripts run.
        super.loadUrl("file:///android_asset/www/index.html");
    }

    @Override
    public void onDestroy() {
        mTracker.stopSession();
        super.onDestroy();
    }
    
    

}
