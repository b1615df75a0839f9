// Stand-in for Google Play services' analytics Tracker, which no registry here serves.
// send writes the hit and the current screen name to the Android log instead of the network.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", trackingId + " " + hit + " screen=" + screenName);
	}
}
