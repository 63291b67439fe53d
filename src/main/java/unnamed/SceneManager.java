/*
 * A singleton that tracks the current scene and an optional overlay. show needs
 * GameManager.prepare to have stored the engine first.
 */
package unnamed;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	public BaseScene currentScene;
	public BaseScene overlay;
	public boolean overlayShown;
	Runnable startGameAction;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/**
	 * What a tap on the home scene runs.
	 */
	public void set_start_game_action(final Runnable pAction) {
		this.startGameAction = pAction;
	}

	/**
	 * Makes the scene current and hands it to the engine, which shows it.
	 */
	public void show(final BaseScene pScene) {
		// currentScene is set before the engine call, so it changes even if the engine is still
		// null and the call throws.
		this.currentScene = pScene;
		GameManager.getInstance().engine.setScene(pScene);
	}
}
