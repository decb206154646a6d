/*
 * Starts the game: loads the native library, creates the ad and dialog helpers, then passes resume
 * and destroy on to the ad helper.
 */
package com.Melbevel.Ninja.game.top40111;

import android.app.Activity;
import android.os.Bundle;

import com.AdunionIn;
import com.CCDialog;

/**
 * The launcher activity: loads the native game, then sets the helpers that it calls going.
 */
public class NinjaActivity extends Activity {
	static {
		System.loadLibrary("game");
	}

	private AdunionIn mAdunion = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The CCDialog is not kept here; JobsTest reaches it through CCDialog.rtnInstance() and
		// expects CCDialog.actInstance to be this activity.
		new CCDialog(this);
		mAdunion = new AdunionIn(this);
		mAdunion.InitAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdunion.ResumeAd();
	}

	@Override
	protected void onDestroy() {
		mAdunion.DestroyAd();
		super.onDestroy();
	}
}
