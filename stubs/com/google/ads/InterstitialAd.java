// Stand-in for the AdMob SDK's InterstitialAd: no ad network is reached here. loadAd makes a
// blank ad ready at once, and show() logs one line in its place.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd implements Ad {
	String adUnitId;
	AdListener listener;
	boolean ready = false;

	public InterstitialAd(Activity activity, String adUnitId) {
		// This stub ignores the activity.
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
		Log.i("InterstitialAd", "Interstitial shown for " + adUnitId);
	}
}
