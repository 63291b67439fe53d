/*
 * A singleton that holds the app context, the engine and the home scene for the other managers.
 * prepare must run before start, because start shows the scene through SceneManager.show, which
 * reads the engine stored here.
 */
package unnamed;

import android.content.Context;

import melsavio.chickenhunt2.GameActivity;
import melsavio.chickenhunt2.GameEngine;

public class GameManager {
	private static final GameManager INSTANCE = new GameManager();
	private Context context;
	/**
	 * Package-private so that SceneManager can reach it; it is null until prepare runs, and
	 * SceneManager.show would throw on it before then.
	 */
	GameEngine engine;
	/** The home scene; null until start(). */
	public BaseScene current;

	public static GameManager getInstance() {
		return INSTANCE;
	}

	public static void prepare(final GameActivity pActivity, final Context pContext, final GameEngine pEngine,
			final float pCameraWidth, final float pCameraHeight, final float pScaleX, final float pScaleY) {
		INSTANCE.context = pContext;
		INSTANCE.engine = pEngine;
	}

	public static Context getContext() {
		return INSTANCE.context;
	}

	/**
	 * Makes a new home scene the current entry and shows it.
	 */
	public static void start() {
		// Each call makes a new HomeScene and drops the previous one, so a back press returns to
		// the latest.
		INSTANCE.current = new HomeScene();
		SceneManager.getInstance().show(INSTANCE.current);
	}
}
