/*
 * Shows the story picked in MainActivity by copying the static storyName and storyDetail, set
 * before launch, into the title button and text view, and shows a banner ad every time it is
 * created.
 */
package com.syrimex.cricketscandal;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;

public class PoemActivity extends Activity {

	TextView poemTextView;
	AdView bannerAdView;
	Button titleButton;
	private Typeface fontBN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poem);

		poemTextView = findViewById(R.id.poem);
		bannerAdView = findViewById(R.id.adView);
		titleButton = findViewById(R.id.title_bar);
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");

		titleButton.setText(MainActivity.storyName);
		poemTextView.setText(MainActivity.storyDetail);
		poemTextView.setLineSpacing(0.2f, 1); // 0.2 is the extra spacing
												// (height) and 1 is a
		// multiplier
		// on the line spacing

		if (MainActivity.poemDetailvalue == 0) {
			// Runs once per MainActivity creation, since MainActivity resets poemDetailvalue to 0
			// in onCreate and this sets it to 1.
			MainActivity.poemDetailvalue = 1;
			AdUtils.showAd(this);
		}
		AdUtils.showBannerAd(bannerAdView, this);
	}

}
