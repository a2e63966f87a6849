/*
 * Lists twelve cricket controversies and opens the chosen one's text. onCreate fills storyList
 * with Story entries, each pairing a title with an asset file name, and StoryAdapter renders that
 * same list in the ListView. A tap reads the entry's asset through getDatafromAsset, stores the
 * title and text in the static storyName and storyDetail fields, then starts PoemActivity, which
 * reads those statics, so they must be set before startActivity. onCreate also resets
 * poemDetailvalue, which PoemActivity uses to call AdUtils.showAd only on its first display.
 */
package com.syrimex.cricketscandal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {

	/**
	 * Static hand-off to PoemActivity, holding the last tapped title.
	 */
	public static String storyName = "";
	/**
	 * Zero means PoemActivity has not been shown since this activity was created; PoemActivity
	 * sets it to 1 after calling AdUtils.showAd.
	 */
	public static int poemDetailvalue = 0;
	public static String storyDetail = "";
	Button titleButton;
	private Typeface fontBN;

	AdView bannerAdView;

	StoryAdapter aStoryAdapter;
	ArrayList<Story> storyList;
	ListView storyListview;

	Story aStory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		bannerAdView = findViewById(R.id.adView);

		// Resetting here lets the next PoemActivity opened from this screen call AdUtils.showAd
		// again.
		poemDetailvalue = 0;
		titleButton = findViewById(R.id.title_bar);
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");

		// JELLY_BEAN is API level 16; the result is kept in the shared Constants flag for other
		// code to read.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			Constants.isBanglaSupported = true;
		} else{
			Constants.isBanglaSupported = false;
		}

		titleButton.setText("Cricket Scandal");

		storyListview = findViewById(R.id.listview);
		storyList = new ArrayList<Story>();

		// A new Story is built for each entry before add, so the list holds twelve separate
		// objects; insertion order is the on-screen order and the index the click handler uses.
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("John the bookmaker controversy, 1994-1995 ");
		aStory.setFileName("poricced1.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Marlon Samuels' Bookmaker Scandal, 2008  ");
		aStory.setFileName("poricced2.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Glenn McGrath sledging, 2003  ");
		aStory.setFileName("poricced3.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("The Mike Denness Affair, 2001 ");
		aStory.setFileName("poricced4.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Pakistan ball tampering, 2006 ");
		aStory.setFileName("poricced5.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName(" Shane Warne tests positive for banned drug, 2003 ");
		aStory.setFileName("poricced6.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Bob Woolmer death, 2007");
		aStory.setFileName("poricced7.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Pakistan spot-fixing, 2010 ");
		aStory.setFileName("poricced8.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Underarm bowling, 1981 ");
		aStory.setFileName("poricced9.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Hansie Cronje match-fixing, 2000   ");
		aStory.setFileName("poricced10.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Bodyline, 1932-1933    ");
		aStory.setFileName("poricced11.txt");
		storyList.add(aStory);

		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("2013 Indian Premier League spot-fixing and betting    ");
		aStory.setFileName("poricced12.txt");
		storyList.add(aStory);

		aStoryAdapter = new StoryAdapter(this);
		storyListview.setAdapter(aStoryAdapter);

		storyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position indexes storyList directly because the adapter serves that same list in
				// the same order.
				MainActivity.storyName = storyList.get(position).getStoryName();
				// The asset is read on the UI thread at tap time; a failed read leaves storyDetail
				// as an empty string.
				MainActivity.storyDetail = getDatafromAsset(storyList.get(position).getFileName());
				Intent intent = new Intent(MainActivity.this, PoemActivity.class);
				startActivity(intent);
			}
		});

		AdUtils.showAd(this);
		AdUtils.showBannerAd(bannerAdView, this);
	}

	/**
	 * Holds no copy of the data: count, items and rows all come from the outer activity's
	 * storyList.
	 */
	public class StoryAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater mInflater;

		public StoryAdapter(Context context) {
			this.context = context;
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return MainActivity.this.storyList.size();
		}

		@Override
		public Story getItem(int position) {
			return MainActivity.this.storyList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			try {

				// A null convertView means there is no row to recycle, so one is inflated and its
				// views are cached in a ViewHolder tag; recycled rows reuse that holder and skip
				// findViewById.
				if (convertView == null) {

					convertView = mInflater.inflate(R.layout.story_item, null);

					holder = new ViewHolder();

					holder.storyNameTextView = convertView.findViewById(R.id.story_name);
					holder.writerNameTextView = convertView.findViewById(R.id.writer_name);

					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				// Only the title is filled; a recycled row has its old text overwritten here for
				// the new position.
				holder.storyNameTextView.setText(storyList.get(position).getStoryName());

			} catch (Exception e) {
				e.printStackTrace();
			}

			return convertView;
		}

		class ViewHolder {
			TextView storyNameTextView, writerNameTextView;
		}

	}

	/**
	 * Opens the named asset, sizes a buffer from available(), fills it with one read and decodes
	 * it with the platform default charset; any IOException is printed and the empty result is
	 * returned.
	 */
	private String getDatafromAsset(String fileName) {

		String result = "";

		AssetManager assets = getAssets();
		InputStream is;
		try {
			is = assets.open(fileName);
			int bytesAvailable = is.available();

			// create buffer for reading the data from asset
			byte[] buffer = new byte[bytesAvailable];

			// read data to the buffer
			is.read(buffer);
			is.close();

			result = new String(buffer);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;

	}

}
