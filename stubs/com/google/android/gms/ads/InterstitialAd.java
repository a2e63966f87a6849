// Stand-in for the Google Mobile Ads SDK, which is not served here: a full-screen ad that,
// with no network, loads at once and is "shown" as one log line naming its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * This fires onAdLoaded at once; the SDK calls it later.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void show() {
		Log.i("Ads", "Interstitial ad shown: " + adUnitId);
	}

}
