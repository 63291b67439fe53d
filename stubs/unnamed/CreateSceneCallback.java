// Stand-in for the game engine's callback of the scene step: it takes the scene to show.
package unnamed;

import org.andengine.entity.scene.Scene;

public interface CreateSceneCallback {
	void done(Scene pScene);
}
