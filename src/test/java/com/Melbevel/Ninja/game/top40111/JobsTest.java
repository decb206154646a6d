/*
 * Runs NinjaActivity under Robolectric and calls AdunionIn and CCDialog as the native game does.
 * It then checks what reaches the AdunionIns stub, the shadowed toast, dialog, vibrator and
 * started activities, and the messages logged under the tag game. Each test starts from a freshly
 * set up activity, and start() fetches the helpers' static instances only after setup() has
 * created them. CCDialog calls are followed by idle(), so that anything they post to the main
 * looper has run before the check.
 */
package com.Melbevel.Ninja.game.top40111;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.AdunionIn;
import com.CCDialog;
import com.freeworld.core.AdunionIns;
import com.freeworld.unions.JoyBannerAdPosition;

/** Each job as the native game reaches it, through the helpers that the launcher activity creates. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private ActivityController<NinjaActivity> controller;
	private AdunionIn adunion;
	private CCDialog dialog;
	private AdunionIns ads;

	@Before
	public void start() {
		// setup() drives create, start and resume, so onCreate and onResume have already run; this
		// is why mInited and mResumed are expected true.
		controller = Robolectric.buildActivity(NinjaActivity.class).setup();
		adunion = (AdunionIn) AdunionIn.GetInstance();
		dialog = (CCDialog) CCDialog.rtnInstance();
		// GetInstance makes a new object only when the activity differs from the stored one.
		// Passing the same activity gives back the instance stored for it, which the mInited
		// checks rely on being the one the helpers used.
		ads = AdunionIns.GetInstance(controller.get());
	}

	/** What reached the native game stand-in. */
	private static List<String> game() {
		List<String> calls = new ArrayList<String>();
		// Entries come back in the order they were logged, and Robolectric clears the log between
		// tests, so each test sees only its own calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) calls.add(item.msg);
		return calls;
	}

	private static void idle() {
		// Runs every task queued on the main looper so far.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCreatesHelpersAndHandsOnTheActivityLife() {
		assertNotNull(adunion);
		assertNotNull(dialog);
		assertSame(controller.get(), CCDialog.actInstance);
		assertTrue(ads.mInited);
		assertTrue(ads.mResumed);
		// Steps through pause and stop before destroy, as Android does; onDestroy then calls
		// DestroyAd, which sets mDestroyed.
		controller.pause().stop().destroy();
		assertTrue(ads.mDestroyed);
	}

	@Test
	public void bannerShowsWithPrizeAndCloses() {
		adunion.ShowBannerAd(0);
		assertEquals(JoyBannerAdPosition.POS_LEFT_TOP, ads.mBanner);
		// Expects showing a banner to also register a prize callback with the SDK.
		assertNotNull(ads.mPrize);
		adunion.CloseBannerAd();
		assertNull(ads.mBanner);
	}

	@Test
	public void bannerIndexPicksPositionAndOtherValuesKeepTheLast() {
		// On a fresh instance, an index outside 0 to 5 is expected to give POS_MID_BOTTOM.
		adunion.ShowBannerAd(-1);
		assertEquals(JoyBannerAdPosition.POS_MID_BOTTOM, ads.mBanner);
		// Index i maps to the i-th position, in the same order as the enum declares them.
		JoyBannerAdPosition[] byIndex = { JoyBannerAdPosition.POS_LEFT_TOP, JoyBannerAdPosition.POS_MID_TOP,
				JoyBannerAdPosition.POS_RIGHT_TOP, JoyBannerAdPosition.POS_LEFT_BOTTOM,
				JoyBannerAdPosition.POS_MID_BOTTOM, JoyBannerAdPosition.POS_RIGHT_BOTTOM };
		for (int i = 0; i < byIndex.length; i++) {
			adunion.ShowBannerAd(i);
			assertEquals(byIndex[i], ads.mBanner);
		}
		adunion.ShowBannerAd(2);
		// Index 6 is out of range, so the position shown by index 2, POS_RIGHT_TOP, is expected to
		// stay.
		adunion.ShowBannerAd(6);
		assertEquals(JoyBannerAdPosition.POS_RIGHT_TOP, ads.mBanner);
	}

	@Test
	public void fullScreenAdShowsAtItsAdPoint() {
		adunion.ShowFullAds("level_end");
		assertEquals("level_end", ads.mFullAdPoint);
	}

	@Test
	public void adQueriesAnswerWhatTheAdSdkHolds() {
		// The stub returns whatever is set here; haveSupportAd is true because InitAds ran during
		// setup.
		ads.mSwitchTime = 30;
		assertTrue(adunion.haveSupportAd());
		assertEquals(30, adunion.getSwitchTime());
	}

	@Test
	public void propsReachTheGameZeroIncluded() {
		ads.mProps.put("gaincoins", 50);
		adunion.ShowProps();
		// Zero is expected to reach the game as well, giving two entries in call order.
		ads.mProps.put("gaincoins", 0);
		adunion.ShowProps();
		assertEquals(List.of("nativePaySuccess 50", "nativePaySuccess 0"), game());
	}

	@Test
	public void prizeShowsGivesCoinsToTheGameAndCloses() {
		adunion.showPrize();
		// The stub's claimPrize does nothing unless a callback is registered, so an empty log here
		// would mean showPrize registered none.
		ads.claimPrize(20);
		assertEquals(List.of("nativePaySuccess 20"), game());
		adunion.closePrize();
		assertNull(ads.mPrize);
	}

	@Test
	public void toastIsLongAndCentred() {
		dialog.showMessage("Saved");
		idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(Toast.LENGTH_LONG, toast.getDuration());
		assertEquals(Gravity.CENTER, toast.getGravity());
	}

	private AlertDialog showDialog() {
		dialog.showDialog("Quit", "Leave the game?");
		idle();
		// The cast holds because the latest dialog is expected to be the AlertDialog built by
		// showDialog.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void dialogOkReachesTheGame() {
		AlertDialog shown = showDialog();
		assertEquals("Quit", shadowOf(shown).getTitle().toString());
		assertEquals("Leave the game?", shadowOf(shown).getMessage().toString());
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(List.of("nativeOnOK"), game());
	}

	@Test
	public void dialogButtonsComeFromStringsCancelReachesOnlyItsCallbackAndBackNeither() {
		AlertDialog shown = showDialog();
		assertEquals("OK", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Cancel", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(List.of("nativeOnCancel"), game());
		// Back is expected to dismiss the dialog without any callback, so the log still holds only
		// the one nativeOnCancel.
		showDialog().onBackPressed();
		idle();
		assertEquals(List.of("nativeOnCancel"), game());
	}

	@Test
	public void vibratorRunsForTheGivenTime() {
		dialog.runVibrator(300);
		idle();
		assertEquals(300, shadowOf(controller.get().getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void webPageStartsAViewIntent() {
		dialog.showWeb("https://example.com/more");
		idle();
		// Pops the next intent this activity started, here the one from showWeb.
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/more", intent.getDataString());
	}
}
