// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner view that inflates
// from a layout and, with no network, "loads" an ad as one log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This only logs; the SDK fetches an ad.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i("Ads", "Banner ad loaded");
	}

}
