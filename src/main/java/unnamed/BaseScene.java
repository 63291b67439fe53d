/*
 * Base of every game scene. close compares by identity, so it clears overlayShown only when this
 * exact instance is the registered overlay.
 */
package unnamed;

import org.andengine.entity.scene.Scene;

public class BaseScene extends Scene {

	/**
	 * Hides this scene when it is the overlay shown.
	 */
	public void close() {
		final SceneManager sceneManager = SceneManager.getInstance();
		if (sceneManager.overlay == this) {
			sceneManager.overlayShown = false;
		}
	}
}
