/*
 * Each run builds a fresh MainMenu, so no menu state carries over between taps.
 */
package Menu;

import unnamed.SceneManager;

/**
 * Starts the game from the home scene: shows the main menu.
 */
public class StartGameAction implements Runnable {

	@Override
	public void run() {
		SceneManager.getInstance().show(new MainMenu());
	}
}
