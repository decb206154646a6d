package com.freeworld.core;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.util.Log;

import com.freeworld.promote.prize.JoyPrizeCallback;
import com.freeworld.unions.JoyBannerAdPosition;

/**
 * Stand-in for the ad SDK, which is not rebuilt here: it shows no ads, keeps what it was last
 * asked so that a run can read it, and logs each call. switchTime and props stand for the values
 * that the ad server would send; whoever runs it sets them.
 */
public class AdunionIns {
	private static final String TAG = "AdunionIns";
	private static AdunionIns sInstance = null;

	private final Activity mAct;
	public boolean mInited = false;
	public boolean mResumed = false;
	public boolean mDestroyed = false;
	public JoyBannerAdPosition mBanner = null;         // null while no banner shows
	public String mFullAdPoint = null;
	public JoyPrizeCallback mPrize = null;             // null while no prize shows
	public int mSwitchTime = 0;
	public final Map<String, Integer> mProps = new HashMap<String, Integer>();

	private AdunionIns(Activity act) {
		mAct = act;
	}

	public static AdunionIns GetInstance(Activity act) {
		if (sInstance == null || sInstance.mAct != act) sInstance = new AdunionIns(act);
		return sInstance;
	}

	public void InitAds() {
		Log.i(TAG, "InitAds");
		mInited = true;
	}

	public void ShowBannerAd(JoyBannerAdPosition position) {
		Log.i(TAG, "ShowBannerAd " + position);
		mBanner = position;
	}

	public void CloseBannerAd() {
		Log.i(TAG, "CloseBannerAd");
		mBanner = null;
	}

	public void ShowAds(String adpoint) {
		Log.i(TAG, "ShowAds " + adpoint);
		mFullAdPoint = adpoint;
	}

	public void ResumeAd() {
		Log.i(TAG, "ResumeAd");
		mResumed = true;
	}

	public void DestroyAd() {
		Log.i(TAG, "DestroyAd");
		mDestroyed = true;
		mInited = false;
		mBanner = null;
		mPrize = null;
	}

	public boolean haveSupportAd() {
		return mInited;
	}

	public int getSwitchTime() {
		return mSwitchTime;
	}

	public int getProps(String key) {
		Integer value = mProps.get(key);
		return value == null ? 0 : value;
	}

	public void ShowPrize(int type, JoyPrizeCallback callback, boolean flag) {
		Log.i(TAG, "ShowPrize " + type + " " + flag);
		mPrize = callback;
	}

	public void ClosePrize() {
		Log.i(TAG, "ClosePrize");
		mPrize = null;
	}

	/** Plays the user claiming the prize that shows: its coins go to the prize's callback. */
	public void claimPrize(int coins) {
		Log.i(TAG, "claimPrize " + coins);
		if (mPrize != null) mPrize.addCoin(coins);
	}
}
