/*
 * Requests ads: showAd builds a new interstitial on each call and shows it from its load callback,
 * while showBannerAd loads a request into a banner view that the caller supplies.
 */
package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {

	// requests an interstitial ad and shows it once it has loaded
	public static void showAd(Activity activity) {
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(Constants.MY_INTERSTITIAL_UNIT_ID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		// Loading comes last because the listener that shows the ad must already be set.
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public static void showBannerAd(AdView bannerAdView, Activity activity) {
		bannerAdView.loadAd(new AdRequest.Builder().build());
	}

}
