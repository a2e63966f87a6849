package com.syrimex.cricketscandal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
