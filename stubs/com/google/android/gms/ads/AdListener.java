// Stand-in for the Google Mobile Ads SDK, which is not served here: the callbacks of an ad's life.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK class has more callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

}
