/*
 * Launches NinjaActivity as Android would, makes each helper call once, then prints the toast,
 * dialog, vibration and started intent that came of them. It asserts nothing, so it passes unless
 * a call throws.
 */
package com.Melbevel.Ninja.game.top40111;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.AdunionIn;
import com.CCDialog;
import com.freeworld.core.AdunionIns;

/**
 * The README's start command, not a test: launches the app as Android does, then makes once the
 * calls that the native game makes, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void run() {
		NinjaActivity activity = Robolectric.buildActivity(NinjaActivity.class).setup().get();
		System.out.println("started " + activity.getTitle());
		AdunionIn ad = (AdunionIn) AdunionIn.GetInstance();
		CCDialog dialog = (CCDialog) CCDialog.rtnInstance();
		AdunionIns sdk = AdunionIns.GetInstance(activity);
		ad.ShowBannerAd(1);
		ad.ShowFullAds("level_end");
		System.out.println("haveSupportAd " + ad.haveSupportAd() + ", getSwitchTime " + ad.getSwitchTime());
		sdk.mProps.put("gaincoins", 50);
		ad.ShowProps();
		// Coins reach the game only if ShowBannerAd(1) above registered a prize callback, as the
		// tests expect it to.
		sdk.claimPrize(20);
		ad.closePrize();
		dialog.showMessage("Saved");
		dialog.showDialog("Quit", "Leave the game?");
		dialog.runVibrator(300);
		dialog.showWeb("https://example.com/more");
		// Until this idle, the CCDialog calls may not have shown anything, so the prints below
		// must come after it.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("dialog " + shadowOf(shown).getTitle() + ": " + shadowOf(shown).getMessage());
		// Whatever the OK click queues for the game runs only at the final idle.
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		System.out.println("vibrated " + shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds() + " ms");
		// Prints the intent from showWeb, or null if none was started.
		System.out.println("started " + shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
	}
}
