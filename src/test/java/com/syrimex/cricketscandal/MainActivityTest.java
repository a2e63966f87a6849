/*
 * Robolectric tests of the story list. Before each test, launch sets up a fresh MainActivity, and
 * the test drives it through the Start helpers. The tests check titles, row texts, a story body
 * and the order of ad messages logged under the Ads tag.
 */
package com.syrimex.cricketscandal;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Must equal the message InterstitialAd.show logs, which appends the unit id that
	 * AdUtils.showAd sets.
	 */
	private static final String INTERSTITIAL = "Interstitial ad shown: " + Constants.MY_INTERSTITIAL_UNIT_ID;
	private static final String BANNER = "Banner ad loaded";

	private MainActivity main;

	@Before
	public void launch() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void listsTheTwelveStories() {
		assertEquals("Cricket Scandal", Start.title(main));
		ListView list = main.findViewById(R.id.listview);
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("John the bookmaker controversy, 1994-1995", Start.rowText(list, 0));
		assertEquals("Bodyline, 1932-1933", Start.rowText(list, 10));
		assertEquals("2013 Indian Premier League spot-fixing and betting", Start.rowText(list, 11));
	}

	@Test
	public void tappingARowOpensThatStory() throws Exception {
		// Positions are zero-based, so 2 taps the third row.
		PoemActivity poem = Start.open(main, 2);
		assertEquals("Glenn McGrath sledging, 2003", Start.title(poem));
		// The shown body must equal the whole asset file as text, read by a path resolved against
		// the test run's working directory.
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/poricced3.txt"))),
				((TextView) poem.findViewById(R.id.poem)).getText().toString());
	}

	@Test
	public void interstitialOnStartAndOnTheFirstStoryOnly() {
		assertEquals(Arrays.asList(INTERSTITIAL, BANNER), adLines());
		Start.open(main, 1);
		Start.open(main, 4);
		// Opening position 1 adds an interstitial and a banner, while position 4 adds only a
		// banner.
		assertEquals(Arrays.asList(INTERSTITIAL, BANNER, INTERSTITIAL, BANNER, BANNER), adLines());
	}

	private static List<String> adLines() {
		List<String> lines = new ArrayList<String>();
		// Keeps only messages logged under the Ads tag, in logging order, so other log output does
		// not affect the comparison.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			lines.add(item.msg);
		}
		return lines;
	}

}
