// Stand-in for the game engine's activity: it drives a game's steps in the engine's order and
// applies its options. Nothing is rendered.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

import unnamed.CreateResourcesCallback;
import unnamed.CreateSceneCallback;
import unnamed.EngineBase;
import unnamed.PopulateSceneCallback;

public abstract class BaseGameActivity extends Activity {
	protected EngineBase mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean gameLoaded;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract EngineBase onCreateEngine(EngineOptions pEngineOptions);

	/** Sets the content view, with the render surface in it. */
	protected abstract void a();

	public abstract void a(CreateResourcesCallback pCallback);

	public abstract void a(CreateSceneCallback pCallback);

	public abstract void a(PopulateSceneCallback pCallback);

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions options = this.onCreateEngineOptions();
		if (options.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (options.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		this.mEngine = this.onCreateEngine(options);
		this.a();
		// As in the engine, the game is made once the surface is on screen, after the first onResume.
		this.mRenderSurfaceView.post(new Runnable() {
			@Override
			public void run() {
				createGame();
			}
		});
	}

	/**
	 * Runs the three steps on the main thread; AndEngine runs them from the render thread once its
	 * surface is created.
	 */
	private void createGame() {
		this.a(new CreateResourcesCallback() {
			@Override
			public void done() {
				a(new CreateSceneCallback() {
					@Override
					public void done(final Scene pScene) {
						mEngine.setScene(pScene);
						a(new PopulateSceneCallback() {
							@Override
							public void done() {
								// Only sets the flag; AndEngine calls onGameCreated at this point.
								gameLoaded = true;
							}
						});
					}
				});
			}
		});
	}

	public EngineBase f() {
		return this.mEngine;
	}

	/** True once the game is loaded. */
	public boolean g() {
		return this.gameLoaded;
	}

	/** Layout params of the render surface: the whole screen, centred. */
	public static FrameLayout.LayoutParams j() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
