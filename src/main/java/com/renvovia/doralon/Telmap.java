/*
 * Lets page JavaScript start driving navigation in an external app through a custom-URI intent.
 * navigate first asks the package manager which activities match the command intent. Only if at
 * least one exists does it put the destination into a pipe-separated command string, append that
 * to the URI and start the activity.
 */
package com.renvovia.doralon;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import java.util.List;

// Making use of the Telmap Application for navigation
public class Telmap {
	private Context mContext;
	
	public Telmap (Context context) {
		mContext=context;
	}

	@JavascriptInterface
	public void navigate(String endLat, String endLon) {
		
		String API_COMMAND_STRING = "VERSION=5.0|APP_ID=DorAlon|ACTION=NAVIGATE|NAVIGATION_MODE=RT_DRIVE|LAT=%s|LON=%s|";
		
		Intent intentTelmap = new Intent("remote.ACTION_REMOTE_COMMAND", Uri.parse("telmap://clientapi/*"));
    	List<ResolveInfo> telmapClient = mContext.getPackageManager().queryIntentActivities(intentTelmap, PackageManager.GET_INTENT_FILTERS);
    	
    	int numOfClients = telmapClient.size();
    	// navigate only when a Telmap client is installed
    	if (numOfClients != 0) {
    		// For example, endLat "32.1" and endLon "34.8" end the command with
    		// "LAT=32.1|LON=34.8|".
    		String formattedAPICommand = String.format(API_COMMAND_STRING, endLat, endLon);
			String Commands = Uri.parse(formattedAPICommand).toString();
			
			intentTelmap = new Intent("remote.ACTION_REMOTE_COMMAND", Uri.parse("telmap://clientapi/" + Commands));
			mContext.startActivity (intentTelmap);
    	}    				
	}
}
