/*
 * Static fields shared across the app, including a flag MainActivity sets from the API level.
 */
package com.utils;

public class Constants {
	
	public static String searchKey = "";
	
	public static boolean isfromNavigation = false;
	public static final String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	public static boolean isBanglaSupported = false;

}
