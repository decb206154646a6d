/*
 * Forwards banner, full-screen ad, prize and lifecycle calls to the AdunionIns object looked up
 * from the stored Activity on every call. Coin amounts are handed to native code through
 * nativePaySuccess. The constructor publishes itself in a static field, which GetInstance returns
 * as a plain Object, so GetInstance yields null until one instance exists. Showing a banner also
 * shows the prize, and the prize's coin callback goes to native code.
 */
package com;

import android.app.Activity;
import android.util.Log;

import com.freeworld.core.AdunionIns;
import com.freeworld.promote.prize.JoyPrizeCallback;
import com.freeworld.unions.JoyAd;
import com.freeworld.unions.JoyBannerAd;
import com.freeworld.unions.JoyBannerAdPosition;

public class AdunionIn {
	
	
	
	
	/**
	 * Holds the most recently constructed instance; each new construction overwrites it.
	 */
	public static AdunionIn mInstanceAdunion = null;
	private JoyAd mAd = null;							  //广告对象
	private Activity mAdAct = null;
	private boolean mIsBannerInited = false;
	private JoyBannerAd mBanner = null;
	private boolean mIsAdInit = false;           //广告是否初始化
	private JoyBannerAdPosition mShowPosition = JoyBannerAdPosition.POS_MID_BOTTOM;
	private  boolean mInitBanner = false;        //是否初始化banner广告
	
	public AdunionIn(Activity act) {
		mInstanceAdunion = this;
		mAdAct = act;
	}

	public static Object GetInstance()
	{
		return mInstanceAdunion;
	}
	
	public void InitAds() {
		AdunionIns.GetInstance(mAdAct).InitAds();		
	}
	//播放banner
	public void ShowBannerAd(int iPosition) {
		// Codes 0 to 2 pick left, middle and right along the top, and 3 to 5 the same along the
		// bottom. Any other value keeps the position chosen by an earlier call, which starts as
		// middle bottom. For example, calling with 1 and then with 7 shows both banners at the
		// middle top.
		if(iPosition == 0) mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
		if(iPosition == 1) mShowPosition = JoyBannerAdPosition.POS_MID_TOP;
		if(iPosition == 2) mShowPosition = JoyBannerAdPosition.POS_RIGHT_TOP;
		
		if(iPosition == 3) mShowPosition = JoyBannerAdPosition.POS_LEFT_BOTTOM;
		if(iPosition == 4) mShowPosition = JoyBannerAdPosition.POS_MID_BOTTOM;
		if(iPosition == 5) mShowPosition = JoyBannerAdPosition.POS_RIGHT_BOTTOM;
		
		AdunionIns.GetInstance(mAdAct).ShowBannerAd(mShowPosition);
		// Every banner request also opens the prize display.
		showPrize();
	}
	//关闭banner广告
	public void CloseBannerAd() {
		AdunionIns.GetInstance(mAdAct).CloseBannerAd();
	}	
	
	public void ShowFullAds (String adpoint)
	{
		AdunionIns.GetInstance(mAdAct).ShowAds(adpoint);
	}
	public void ResumeAd() {
		AdunionIns.GetInstance(mAdAct).ResumeAd();
	}
	
	public void DestroyAd() {
		AdunionIns.GetInstance(mAdAct).DestroyAd();
	}
	public boolean haveSupportAd() {
		return AdunionIns.GetInstance(mAdAct).haveSupportAd();
	}
	public int getSwitchTime(){
		return AdunionIns.GetInstance(mAdAct).getSwitchTime();
	}
	public void ShowProps(){
		// The value read for "gaincoins" goes to native code unchanged, zero included.
		int coin = AdunionIns.GetInstance(mAdAct).getProps("gaincoins");
		Log.e("test", "coin:"+coin);
		nativePaySuccess(coin);
	}
	public void showPrize(){
		AdunionIns.GetInstance(mAdAct).ShowPrize(4, new JoyPrizeCallback() {
			
			@Override
			public void addCoin(int coins) {
				// Each coin amount reported by the prize callback goes straight to native code.
				nativePaySuccess(coins);
			}
		}, true);
	}
	public void closePrize(){
		AdunionIns.GetInstance(mAdAct).ClosePrize();
	}
	
	/**
	 * Implemented in a native library; calling it before that library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	private static native void nativePaySuccess(int coins);
}
