/*
 * Drives the gun app under Robolectric from its launcher chooser to the shooting screen. It checks
 * the chooser's buttons, the help dialog, the hole drawn at each touch, the sounds played, and the
 * interstitial shown once the shots run out. The helpers build activities, send single touches to
 * img1, and advance the main looper's clock so delayed work runs. Results are read back from
 * img1's bitmap, the SoundPool shadow and the log.
 */
package com.zenlaro.gunscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import com.zenlaro.gunscreen.util.Sounder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GunScreenTest {
	static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

	/**
	 * Checks that the manifest's launcher intent resolves to SetUp before building it; setup()
	 * carries the activity through create, start and resume so its views exist.
	 */
	SetUp startChooser() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SetUp.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(SetUp.class, launch).setup().get();
	}

	/**
	 * Passes the gun as the "mod" int extra; the tests pair mode 0 with gun_pc1/gun_m1 and mode 3
	 * with gun_pc4/gun_m4, the first and fourth rows of Config.getData.
	 */
	BrokenActivity openGun(int mod) {
		return Robolectric.buildActivity(BrokenActivity.class, new Intent().putExtra("mod", mod)).setup().get();
	}

	/**
	 * Sends only an ACTION_DOWN with times of 0 and no ACTION_UP, so each call is one touch at (x,
	 * y) in img1's coordinates.
	 */
	void touch(BrokenActivity activity, float x, float y) {
		activity.img1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/**
	 * Delayed posts, such as later burst rounds or a dialog's dismissal, run only when this moves
	 * the clock forward.
	 */
	void runFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	Bitmap picture(BrokenActivity activity) {
		return ((BitmapDrawable) activity.img1.getDrawable()).getBitmap();
	}

	/**
	 * Reads Sounder's private pool by reflection and counts how often the shadow saw that raw
	 * resource played.
	 */
	int shots(BrokenActivity activity, int sound) throws Exception {
		Field pool = Sounder.class.getDeclaredField("pool");
		pool.setAccessible(true);
		ShadowSoundPool shadow = shadowOf((SoundPool) pool.get(activity.sd));
		return shadow.getResourcePlaybacks(sound).size();
	}

	/**
	 * Each InterstitialAd.show() logs one line under this tag, so the count equals the
	 * interstitials shown.
	 */
	int interstitials() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void launcherOpensTheChooserWithFiveGuns() {
		SetUp chooser = startChooser();
		for (int id : BUTTONS) {
			Button button = chooser.findViewById(id);
			assertFalse(button.getText().toString().isEmpty());
		}
	}

	@Test
	public void eachButtonOpensTheShootingScreenWithItsMode() {
		for (int i = 0; i < BUTTONS.length; i++) {
			SetUp chooser = startChooser();
			chooser.findViewById(BUTTONS[i]).performClick();
			Intent started = shadowOf(chooser).getNextStartedActivity();
			assertEquals(BrokenActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(i, started.getIntExtra("mod", -1));
			assertTrue(chooser.isFinishing());
		}
	}

	@Test
	public void shootingScreenOpensWithHelpThatOkDismisses() {
		BrokenActivity activity = openGun(0);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals(activity.getString(R.string.gun_help), shadowOf(help).getTitle().toString());
		assertEquals(activity.getString(R.string.gun_help_txt), shadowOf(help).getMessage().toString());
		Button ok = help.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.gun_ok), ok.getText().toString());
		ok.performClick();
		runFor(10);
		assertFalse(help.isShowing());
	}

	@Test
	public void singleShotDrawsTheGunsHoleAtTheTouchAndPlaysItsSound() throws Exception {
		int[][] guns = {{0, R.drawable.gun_pc1, R.raw.gun_m1}, {3, R.drawable.gun_pc4, R.raw.gun_m4}};
		for (int[] gun : guns) {
			BrokenActivity activity = openGun(gun[0]);
			touch(activity, 100, 150);
			runFor(1000);
			Bitmap hole = BitmapFactory.decodeResource(activity.getResources(), gun[1]);
			Bitmap picture = picture(activity);
			// Equal centre pixels mean the hole is drawn centred on the touch, and the transparent
			// bottom-right corner shows the hole did not reach there.
			assertEquals(hole.getPixel(hole.getWidth() / 2, hole.getHeight() / 2), picture.getPixel(100, 150));
			assertEquals(0, picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1));
			assertEquals(1, shots(activity, gun[2]));
			assertEquals(9, activity.numb);
		}
	}

	@Test
	public void burstFiresThirteenRoundsFromOneTouchAndASecondTouchStartsNoSecondChain() throws Exception {
		BrokenActivity activity = openGun(2);
		touch(activity, 150, 200);
		// The second touch comes 50 ms in, before the first burst's rounds have all played.
		runFor(50);
		touch(activity, 150, 200);
		runFor(3000);
		Bitmap picture = picture(activity);
		assertNotEquals(0, picture.getPixel(150, 200));
		boolean scattered = false;
		// Scans the 120 by 170 block above and left of the touch at (150, 200); any opaque pixel
		// there means rounds landed away from the touch point.
		for (int x = 0; x < 120; x++) {
			for (int y = 0; y < 170; y++) {
				scattered |= picture.getPixel(x, y) != 0;
			}
		}
		assertTrue(scattered);
		assertEquals(0, picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1));
		runFor(10000);
		// The second touch refills the burst to 13 but adds no rounds of its own.
		assertEquals(14, shots(activity, R.raw.gun_m3));
		assertEquals(1, interstitials());
	}

	@Test
	public void emptyMagazineShowsTheInterstitialAndRefillsOnACleanPicture() {
		BrokenActivity activity = openGun(0);
		// Ten shots 30 px apart, each checked 50 ms after its touch and given 500 ms in all;
		// checking the count before each touch shows the interstitial comes only after the tenth.
		for (int i = 0; i < 10; i++) {
			assertEquals(0, interstitials());
			touch(activity, 30 * i + 20, 100);
			runFor(50);
			assertNotEquals(0, picture(activity).getPixel(30 * i + 20, 100));
			runFor(450);
		}
		assertEquals(1, interstitials());
		assertEquals(10, activity.numb);
		// Every spot is transparent again, so refilling also clears the picture.
		for (int i = 0; i < 10; i++) {
			assertEquals(0, picture(activity).getPixel(30 * i + 20, 100));
		}
	}
}
