/*
 * Drives GameActivity through Robolectric's lifecycle and checks what a launch leaves behind: the
 * content frame's views, the window flags and orientation, the launch counter and rating prompt in
 * SharedPreferences, the music plays that the SoundPool shadow recorded, and how taps and the back
 * key move between scenes. A test that launches twice sees the preferences and managers left by
 * its first launch. The engine's shown scene is read through f().d().
 */
package melsavio.chickenhunt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import Menu.BaseMenu;
import Menu.MainMenu;
import unnamed.BaseScene;
import unnamed.GameManager;
import unnamed.HomeScene;
import unnamed.SceneManager;
import unnamed.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void resetStatics() {
		// Statics outlive a test in Robolectric's sandbox; on a device every launch is a new process.
		SoundManager.musicMuted = false;
		SoundManager.soundsMuted = false;
		// The overlay fields are reset too, because backKeyBranches leaves an overlay registered.
		SceneManager.getInstance().overlay = null;
		SceneManager.getInstance().overlayShown = false;
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE. The name must be the file GameActivity reads, or the seeded
	 * counts would never reach it.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MagneTankSettings", 0);
	}

	private void launch() {
		// setup takes the activity from create to visible; by the time it returns, the runnable
		// that onCreate posted has built the game, which the scene checks need.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	private int musicPlays() {
		// Counts every play of the music resource on the current pool; each load makes a new pool,
		// so the count starts again with each launch.
		return shadowOf(GameActivity.resourcesManager.soundPool).getResourcePlaybacks(R.raw.music).size();
	}

	private static void click(final AlertDialog dialog, final int button) {
		dialog.getButton(button).performClick();
		// The click listener runs at once, but work it posts, such as the dialog's dismiss, waits
		// until the main looper idles.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private FrameLayout frame() {
		// The content root's first child is the FrameLayout that holds the render surface and then
		// the ad.
		return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void tap() {
		// The point 10,10 lies at the top left, away from the ad at the bottom right, so the
		// render surface receives both events.
		frame().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		frame().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void launchShowsHomeSceneWithAdBottomRightAndPlaysMusic() {
		launch();
		assertTrue(frame().getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(frame().getChildAt(1) instanceof AdView);
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) frame().getChildAt(1).getLayoutParams()).gravity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// On empty preferences the first launch raises count from 0 to 1.
		assertEquals(1, prefs().getInt("count", 0));
		assertTrue(activity.f().d() instanceof HomeScene);
		assertSame(GameManager.getInstance().current, activity.f().d());
		assertEquals(1, musicPlays());
		assertFalse(SoundManager.musicMuted);
		assertFalse(SoundManager.soundsMuted);
	}

	@Test
	public void mutePrefsSilenceMusicEvenOnResumeAndMuteSounds() {
		// Both mute flags are stored as ints, with 1 meaning muted; commit writes them before the
		// launch reads them.
		prefs().edit().putInt("mute.music", 1).putInt("mute.sounds", 1).commit();
		launch();
		controller.pause().resume();
		// The single play comes from the launch; the later resume adds none, because
		// SoundManager.resume skips start while musicMuted is true.
		assertEquals(1, musicPlays());
		assertTrue(SoundManager.musicMuted);
		assertTrue(SoundManager.soundsMuted);
	}

	@Test
	public void musicStopsOnPauseAndPlaysAgainOnResume() {
		launch();
		controller.pause().resume();
		// Every play call is counted, so the pause and resume add one play to the launch's one.
		assertEquals(2, musicPlays());
	}

	@Test
	public void cameraSizeIsClampedAtBothEnds() {
		// 2000 by 1200 pixels, a 5:3 ratio, comes out as 1600 by 960: the same ratio at the upper
		// bound.
		RuntimeEnvironment.setQualifiers("w2000dp-h1200dp-mdpi");
		launch();
		assertEquals(1600f, activity.cameraWidth, 0);
		assertEquals(960f, activity.cameraHeight, 0);
		// 200 by 150, a 4:3 ratio, is raised to 320 by 240: the same ratio at the lower bound.
		RuntimeEnvironment.setQualifiers("w200dp-h150dp-mdpi");
		launch();
		assertEquals(320f, activity.cameraWidth, 0);
		assertEquals(240f, activity.cameraHeight, 0);
	}

	@Test
	public void ratingPromptOnThirdLaunchOpensStorePage() {
		// A stored 2 becomes 3 with this launch, the launch on which the prompt appears.
		prefs().edit().putInt("count", 2).commit();
		launch();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		final Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// The id is the package name of the test build, which AppInfo.getRatingUrl fills in.
		assertEquals("market://details?id=melsavio.chickenhunt2", opened.getDataString());
		assertEquals(1, prefs().getInt("rating", 0));
	}

	@Test
	public void ratingPromptOnlyEveryThirdLaunchUntilRated() {
		// 3 becomes 4, which is not a third launch, so no dialog appears.
		prefs().edit().putInt("count", 3).commit();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// 5 becomes 6, a third launch, but rating 1 holds the prompt back.
		prefs().edit().putInt("count", 5).putInt("rating", 1).commit();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// 8 becomes 9 with rating 0, so the prompt shows again.
		prefs().edit().putInt("count", 8).putInt("rating", 0).commit();
		launch();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Later leaves rating at 0, so the prompt can come back on the next third launch.
		assertEquals(0, prefs().getInt("rating", 0));
	}

	@Test
	public void tapOnHomeSceneShowsMainMenu() {
		launch();
		tap();
		// The lift ran startGameAction, which made a MainMenu current in both SceneManager and the
		// engine.
		assertTrue(activity.f().d() instanceof MainMenu);
		assertSame(SceneManager.getInstance().currentScene, activity.f().d());
	}

	@Test
	public void backOnHomeSceneAsksAndYesFinishes() {
		launch();
		// Back on the home scene opens a dialog whose positive button finishes the activity.
		activity.onBackPressed();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyBranches() {
		launch();
		tap();
		// From the main menu, back returns to the home scene in both the engine and SceneManager.
		activity.onBackPressed();
		assertSame(GameManager.getInstance().current, activity.f().d());
		assertSame(GameManager.getInstance().current, SceneManager.getInstance().currentScene);

		final BaseScene overlay = new BaseScene();
		SceneManager.getInstance().overlay = overlay;
		SceneManager.getInstance().overlayShown = true;
		// With an overlay registered and shown, back only hides it and opens no dialog.
		activity.onBackPressed();
		assertFalse(SceneManager.getInstance().overlayShown);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// With a menu other than MainMenu current and no overlay shown, back opens a dialog
		// instead of going home.
		SceneManager.getInstance().currentScene = new BaseMenu() {
		};
		activity.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Dismissed so that the next step starts with no dialog showing.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		GameManager.getInstance().current = null;
		// reset clears the latest dialog, so any dialog opened by this press would be seen; with
		// no home scene, none appears and the activity keeps running.
		ShadowAlertDialog.reset();
		activity.onBackPressed();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}
}
