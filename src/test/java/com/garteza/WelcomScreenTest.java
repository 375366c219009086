/*
 * Robolectric tests launch WelcomScreen and check what it does. They cover where the ROM asset is
 * copied, the banner and the DianJin settings it sets up at launch, and its four views tagged "1"
 * to "4". They also drive the back key, the reward callback and teardown. Each test builds the
 * activity with launch(), clicks a tagged view with press(), then reads the started intent,
 * toasts, dialogs, the "mma" shared preferences and the static fields of DianJinPlatform.
 */
package com.garteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteza.gba.R;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WelcomScreenTest {

	/**
	 * setup() takes the activity through create, start and resume, so its startup work is done
	 * before any assertion runs.
	 */
	private WelcomScreen launch() {
		return Robolectric.buildActivity(WelcomScreen.class).setup().get();
	}

	/**
	 * Searches from the window's root view, so any view carrying the tag is found. If no view has
	 * the tag, findViewWithTag gives null and the click throws NullPointerException. performClick
	 * runs the listener synchronously.
	 */
	private void press(WelcomScreen activity, String tag) {
		activity.findViewById(R.id.ad_container).getRootView()
				.findViewWithTag(tag).performClick();
	}

	private AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Idling the main looper runs any work the button posted, such as dismissal or a follow-up
	 * dialog, before the next assertion reads latestDialog().
	 */
	private void clickDialog(int which) {
		latestDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * AlertDialog has no public getter for its message, so the shadow supplies it.
	 */
	private String dialogMessage() {
		return shadowOf(latestDialog()).getMessage().toString();
	}

	/**
	 * Reads the whole packaged asset so the copy on disk can be compared byte for byte;
	 * try-with-resources closes the stream.
	 */
	private byte[] asset(WelcomScreen activity, String name) throws Exception {
		try (InputStream in = activity.getAssets().open(name)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void launchWithStorageCopiesRomToSdCardAndShowsBanner() throws Exception {
		// With storage mounted, the ROM is expected under the hidden ".rom" folder of external
		// storage, named by the romname string.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomScreen activity = launch();

		String name = activity.getString(R.string.romname);
		File rom = new File(Environment.getExternalStorageDirectory(), ".rom/" + name);
		assertArrayEquals(asset(activity, name), Files.readAllBytes(rom.toPath()));
		LinearLayout adContainer = activity.findViewById(R.id.ad_container);
		assertTrue(adContainer.getChildAt(0) instanceof OfferBanner);
		// 没有 assets/pm 时使用默认的 id 与 key
		assertEquals(0, DianJinPlatform.getAppId());
		assertEquals("YOUR_APP_KEY", DianJinPlatform.getAppKey());
	}

	@Test
	public void launchWithoutStorageCopiesRomToDataDir() throws Exception {
		// With storage removed, the copy falls back to the app's private "data" directory, and
		// nothing may appear at the external path.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		WelcomScreen activity = launch();

		String name = activity.getString(R.string.romname);
		File rom = new File(activity.getDir("data", 0), name);
		assertArrayEquals(asset(activity, name), Files.readAllBytes(rom.toPath()));
		assertFalse(new File(Environment.getExternalStorageDirectory(), ".rom/" + name).exists());
	}

	@Test
	public void startWhileLockedAsksForMCoinsAndStartsNothing() {
		WelcomScreen activity = launch();
		// While locked, the "1" view asks for 50 M币 in a dialog and neither starts an activity nor
		// finishes. Its positive button then opens the dialog titled 积分墙, which
		// DianJinPlatform.showOfferWall builds.
		press(activity, "1");

		assertTrue(dialogMessage().contains("50 M币"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("积分墙", shadowOf(latestDialog()).getTitle().toString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void tryOnceStartsEmulatorThenRefuses() {
		WelcomScreen activity = launch();
		// The first press on "2" records hasTry in the "mma" preferences, starts EmulatorActivity
		// and finishes WelcomScreen.
		press(activity, "2");

		assertTrue(activity.getSharedPreferences("mma", Context.MODE_PRIVATE)
				.getBoolean("hasTry", false));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(EmulatorActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// 模拟器显示它将运行的ROM
		EmulatorActivity emulator = Robolectric.buildActivity(EmulatorActivity.class, started)
				.setup().get();
		// setContentView puts the TextView as the only child of the content frame, so child 0 is
		// that text.
		ViewGroup content = emulator.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString()
				.contains(emulator.getString(R.string.romname)));

		// A new instance in the same test reads the stored hasTry. The second press therefore only
		// toasts, with no started activity and no finish.
		WelcomScreen again = launch();
		press(again, "2");
		assertEquals("亲，您已经试玩过了~~", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(again).getNextStartedActivity());
		assertFalse(again.isFinishing());
	}

	@Test
	public void installCopiesApkAndOpensInstaller() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomScreen activity = launch();
		// The "3" view copies the ZDW7484.apk asset to the external storage root and sends
		// ACTION_VIEW with the package-archive type and a file Uri. The installer gets the same
		// path the file was written to.
		press(activity, "3");

		File apk = new File(Environment.getExternalStorageDirectory(), "ZDW7484.apk");
		assertArrayEquals(asset(activity, "ZDW7484.apk"), Files.readAllBytes(apk.toPath()));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("application/vnd.android.package-archive", started.getType());
		assertEquals(Uri.fromFile(apk), started.getData());
	}

	@Test
	public void installWithoutStorageToasts() {
		// Without storage the install path stops at a toast and starts nothing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		WelcomScreen activity = launch();
		press(activity, "3");

		assertEquals("SD卡不可用，无法安装", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void exitAndBackKeyAskBeforeFinishing() {
		WelcomScreen activity = launch();
		// The exit view and the back key share one confirmation. Negative dismisses it and keeps
		// the activity; positive finishes it.
		press(activity, "4");
		assertEquals("您是否要退出系统？", dialogMessage());
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(latestDialog().isShowing());
		assertFalse(activity.isFinishing());

		// Only an ACTION_DOWN event is sent, which is enough here to bring the dialog back.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(latestDialog().isShowing());
		assertEquals("您是否要退出系统？", dialogMessage());
		assertFalse(activity.isFinishing());
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rewardUnlocksOnlyWithCodeSevenAndAnAmount() {
		WelcomScreen activity = launch();

		// The listener is the one WelcomScreen registered on the platform during launch. Code 8
		// gives a refusal toast even with 50 as the amount. Code 7 with 0 leaves the lock in
		// place. Only code 7 with 50 clears isLocked, after which "1" starts EmulatorActivity.
		DianJinPlatform.getAppActivatedListener().onAppActivatedResponse(8, 50f);
		assertEquals("无法奖励M币", ShadowToast.getTextOfLatestToast());
		DianJinPlatform.getAppActivatedListener().onAppActivatedResponse(7, 0f);
		press(activity, "1");
		assertTrue(dialogMessage().contains("50 M币"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		DianJinPlatform.getAppActivatedListener().onAppActivatedResponse(7, 50f);
		assertFalse(activity.getSharedPreferences("mma", Context.MODE_PRIVATE)
				.getBoolean("isLocked", true));
		press(activity, "1");
		assertEquals(EmulatorActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingDestroysThePlatform() {
		// The controller is kept so the lifecycle can be driven past resume to destroy.
		ActivityController<WelcomScreen> controller = Robolectric
				.buildActivity(WelcomScreen.class).setup();
		assertEquals("YOUR_APP_KEY", DianJinPlatform.getAppKey());
		controller.pause().stop().destroy();
		// DianJinPlatform.destroy sets appKey to null, so null here shows that teardown reached it
		// and cleared the key set at launch.
		assertNull(DianJinPlatform.getAppKey());
	}
}
