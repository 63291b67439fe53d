/*
 * Hands GameManager.current back to SceneManager.show, so both currentScene and the engine's scene
 * point at the home scene again.
 */
package melsavio.chickenhunt2;

import unnamed.GameManager;
import unnamed.SceneManager;

/**
 * Goes back from a menu to the home scene.
 */
class BackPressRunnable implements Runnable {
	BackPressRunnable(final GameActivity pActivity) {
	}

	@Override
	public void run() {
		SceneManager.getInstance().show(GameManager.getInstance().current);
	}
}
