package com.zenlaro.gunscreen;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
