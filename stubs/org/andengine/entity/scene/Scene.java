// Stand-in for the game engine's scene: it draws nothing and ignores touches unless a game's
// scene takes them.
package org.andengine.entity.scene;

import android.view.MotionEvent;

public class Scene {
	public boolean onSceneTouchEvent(final MotionEvent pEvent) {
		// Always false here; AndEngine's scene first offers a touch to its touch areas and its
		// touch listener.
		return false;
	}
}
