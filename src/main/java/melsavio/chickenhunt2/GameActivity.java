/*
 * Runs the game's Android activity: it sizes a landscape camera from the screen's physical size,
 * builds the engine options, and shows the render surface with a banner ad in one frame layout.
 * The engine callbacks then pass the camera size and scale factors to GameManager, count launches
 * in shared preferences, and offer a rating dialog every third launch until the player rates. They
 * also start the scene and sound managers and restore the saved mute settings. cameraWidth and
 * cameraHeight are set in onCreateEngineOptions and read by the resource callback, so that method
 * must run first.
 */
package melsavio.chickenhunt2;

import Menu.MainMenu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

import unnamed.AppInfo;
import unnamed.BaseScene;
import unnamed.CreateResourcesCallback;
import unnamed.CreateSceneCallback;
import unnamed.EngineBase;
import unnamed.GameManager;
import unnamed.PopulateSceneCallback;
import unnamed.ResourcesManager;
import unnamed.SceneManager;
import unnamed.ScreenPolicy;
import unnamed.SoundManager;

public class GameActivity extends BaseGameActivity
{

	public float widthInches;
	public float heightInches;
	/**
	 * Virtual resolution the game is laid out for; the camera is scaled from it by the device's
	 * physical size over the reference size in inches.
	 */
	static float designWidth=800, designHeight=480;
	static float referenceHeightInches = 2.805118f, referenceWidthInches = 4.472441f;
	/**
	 * Clamp bounds for the camera: at least 320x240 and at most twice the design size, 1600x960.
	 */
	static float minWidth = 320, minHeight = 240, maxWidth = designWidth*2, maxHeight = designHeight*2;
	public float cameraWidth, cameraHeight;
	public ScreenResolutionPolicy resolutionPolicy;
	public static ResourcesManager resourcesManager;
	public static BaseScene mainScene;
	/**
	 * Read from and written back to preferences by the resource callback; the scene callback uses
	 * it to decide on the rating prompt.
	 */
	public int launchCount;
	
	@Override
	public final EngineBase onCreateEngine(final org.andengine.engine.options.EngineOptions pEngineOptions) {
	    return new GameEngine(pEngineOptions);
	}

	/**
	 * Builds the content view by hand: a full-size frame layout holds the render surface, and the
	 * banner ad sits at the bottom-right corner. The surface is added first, so the ad is drawn
	 * over it.
	 */
	@Override
	protected final void a() {
	    // create the frame layout that will contain the AndEngine renderview and the AdMob AdView
	    final FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
	            FrameLayout.LayoutParams.FILL_PARENT);
	    final FrameLayout frameLayout = new FrameLayout(this);
	   
	    //Ad
	    AdView adView = new AdView(this, com.google.ads.AdSize.b, "YOUR_AD_UNIT_ID");
        adView.refreshDrawableState();
        adView.setVisibility(View.VISIBLE);

      //Your Ad View Position in the Screen
        final FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        adView.loadAd(new AdRequest());

        // create the layout params, that are used when submitting our renderSurface to the frame layout
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        final FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.j());
        // add the render SurfaceView to the frame layout
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

        //  Ad View to the surface Layout
        frameLayout.addView(adView,adViewParams);
	    
	    setContentView(frameLayout, baseParams);
	}
	

	/**
	 * Reads from the private "MagneTankSettings" preferences; a key that was never written yields
	 * 0.
	 */
	private static int getPreferenceInt(final String pKey) {
		return GameManager.getContext().getSharedPreferences("MagneTankSettings", Activity.MODE_PRIVATE).getInt(pKey, 0);
	}

	private static int setPreferenceInt(final String pKey, final int pValue) {
		// apply() saves asynchronously; the method returns the value it was given.
		GameManager.getContext().getSharedPreferences("MagneTankSettings", Activity.MODE_PRIVATE).edit().putInt(pKey, pValue).apply();
		return pValue;
	}

	// Opens the store page for rating and remembers that the rating was given.
	static void openRatingPage(final GameActivity activity) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(AppInfo.getRatingUrl()));
		activity.startActivity(intent);
		// A stored 1 stops the rating prompt, which only appears while "rating" is 0 or less.
		GameActivity.setPreferenceInt("rating", 1);
	}
	
	@Override
	public final void a(final CreateResourcesCallback pOnCreateResourcesCallback) {
		// Scale factors are camera size over design size; for example, an 894-wide camera gives
		// 894/800 ≈ 1.12.
		GameManager.prepare(this, this.getApplicationContext(), (GameEngine) this.f(), cameraWidth, cameraHeight, cameraWidth/designWidth, cameraHeight/designHeight);
		// An unset count reads as 0, so the first launch stores 1.
		this.launchCount = GameActivity.getPreferenceInt("count");
		this.launchCount++;
		GameActivity.setPreferenceInt("count", this.launchCount);
		pOnCreateResourcesCallback.done();
	}

	@Override
	public final void a(final CreateSceneCallback pOnCreateSceneCallback) {
		// Prompts on launches 3, 6, 9 and so on, with the dialog posted to the UI thread.
		if(this.launchCount%3 == 0 && GameActivity.getPreferenceInt("rating") <= 0){
			runOnUiThread(new RatingDialogRunnable(this));
		}
		GameManager.start();
		SceneManager.getInstance().set_start_game_action(new Menu.StartGameAction());
		pOnCreateSceneCallback.done(this.mEngine.d());
		SoundManager.start();
		// Mute flags are applied only after SoundManager.start; any stored value above 0 counts as
		// muted.
		if(GameActivity.getPreferenceInt("mute.music") > 0){
			// mute music
			SoundManager.muteMusic();
		}
		if(GameActivity.getPreferenceInt("mute.sounds") > 0){
			SoundManager.setSoundsMuted(true);
		}
		
	}
	
	@Override
	public final void a(final PopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.done();
	}

	@Override
	public final org.andengine.engine.options.EngineOptions onCreateEngineOptions() {
		// Physical size in inches is pixels divided by dots per inch on each axis.
		this.widthInches = this.getResources().getDisplayMetrics().widthPixels/this.getResources().getDisplayMetrics().xdpi;
		this.heightInches = this.getResources().getDisplayMetrics().heightPixels/this.getResources().getDisplayMetrics().ydpi;

		// Example: a screen 5.0 inches wide gives 800 × 5.0 / 4.472441 ≈ 894.4, rounded to 894. A
		// 2-inch screen gives about 357.7, which becomes 358. Screens wider than about 8.94 inches
		// hit the 1600 cap.
		this.cameraWidth = Math.round(Math.max(Math.min(GameActivity.designWidth*(this.widthInches/GameActivity.referenceWidthInches), GameActivity.maxWidth), GameActivity.minWidth));
		this.cameraHeight = Math.round(Math.max(Math.min(GameActivity.designHeight*(this.heightInches/GameActivity.referenceHeightInches), GameActivity.maxHeight), GameActivity.minHeight));

			// Create a resolution policy with this values
			this.resolutionPolicy = new ScreenResolutionPolicy(this.cameraWidth, this.cameraHeight);

		final org.andengine.engine.options.EngineOptions engineOptions = new org.andengine.engine.options.EngineOptions(ScreenOrientation.LANDSCAPE_FIXED, new ScreenPolicy(), this.resolutionPolicy);
		resourcesManager = new ResourcesManager(this);
		// A failed load is only printed, and the engine options are still returned.
		try {
			resourcesManager.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
		engineOptions.d().c();
		engineOptions.d().e();
		engineOptions.e().c();
		engineOptions.e().c();
		engineOptions.d().a().d();
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}
	
	@Override
	public void onBackPressed() {
		// Back presses are ignored while GameManager has no current value.
		if (GameManager.getInstance().current==null) return;
		// An open overlay takes the back press and is closed; nothing else happens.
		if (SceneManager.getInstance().overlayShown) {
			SceneManager.getInstance().overlay.close();
			
		} else {
			// The home scene, and any scene whose direct superclass is BaseMenu other than
			// MainMenu, asks before exiting. All other scenes pass the press to BackPressRunnable
			// on the UI thread.
			if (SceneManager.getInstance().currentScene.getClass().equals(unnamed.HomeScene.class)) {
				//fire exit dialog!!
				this.showExitDialog();
			} else if(SceneManager.getInstance().currentScene.getClass().getGenericSuperclass().equals(Menu.BaseMenu.class)
					& !SceneManager.getInstance().currentScene.getClass().equals(MainMenu.class)){
				//fire exit dialog!!
				this.showExitDialog();
			}else{
				runOnUiThread(new BackPressRunnable(this));
		}
	}
	}
	
	private void showExitDialog() {
		runOnUiThread(new ExitDialogRunnable(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the whole process, so static fields such as resourcesManager and mainScene start
		// fresh on the next launch.
		System.exit(0);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Sound is paused here, and resumed in onResume, only when g() returns true.
		if(this.g()){
			SoundManager.pause();
		}
	}
	@Override
	protected synchronized void onResume() {
		super.onResume();
		// Requests a garbage collection each time the activity resumes.
		System.gc();
		if(this.g()){
			SoundManager.resume();
		}
	}
}
