// Stand-in for the game engine: it holds the scene it shows. Nothing is rendered.
package unnamed;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class EngineBase {
	private Scene scene;

	/**
	 * The options are dropped; AndEngine's Engine keeps them.
	 */
	public EngineBase(final EngineOptions pEngineOptions) {
	}

	/** The scene shown. */
	public Scene d() {
		return this.scene;
	}

	public void setScene(final Scene pScene) {
		this.scene = pScene;
	}
}
