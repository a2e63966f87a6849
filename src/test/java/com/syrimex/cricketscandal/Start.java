package com.syrimex.cricketscandal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (mvn test -Dtest=Start, left out of the normal run by its name): launches MainActivity
 * in Robolectric, prints its screen, then taps each row named by -Dstory=N[,N...] (1-based) and prints
 * the story screen that opens. The app's log lines go to stdout as well.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Log lines are echoed to stdout as they happen, mixed in with the printed screens.
		ShadowLog.stream = System.out;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("[" + title(main) + "]");
		ListView list = main.findViewById(R.id.listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println((i + 1) + ". " + rowText(list, i));
		}
		// With no story property, "" splits into one blank element, which is skipped, so only the
		// list is printed.
		for (String n : System.getProperty("story", "").split(",")) {
			if (!n.isBlank()) {
				// The numbers are 1-based, so -Dstory=3 opens position 2. A non-number throws
				// NumberFormatException.
				PoemActivity poem = open(main, Integer.parseInt(n.trim()) - 1);
				System.out.println("\n[" + title(poem) + "]");
				System.out.println(((TextView) poem.findViewById(R.id.poem)).getText());
			}
		}
	}

	static String title(Activity activity) {
		return ((Button) activity.findViewById(R.id.title_bar)).getText().toString().trim();
	}

	static String rowText(ListView list, int position) {
		// A fresh row view is built from the adapter, so this works for rows that are not laid out
		// on screen.
		TextView name = list.getAdapter().getView(position, null, list).findViewById(R.id.story_name);
		return name.getText().toString().trim();
	}

	// taps a row as a user would, and starts the activity that the app asked for
	static PoemActivity open(MainActivity main, int position) {
		ListView list = main.findViewById(R.id.listview);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		// Each call takes the next recorded start intent, so every call must follow exactly one
		// click.
		return Robolectric.buildActivity(PoemActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

}
