/*
 * Turns a finger lift into SceneManager.startGameAction. If set_start_game_action was never
 * called, the lift throws NullPointerException.
 */
package unnamed;

import android.view.MotionEvent;

public class HomeScene extends BaseScene {

	/**
	 * A tap starts the game once the finger is lifted. The whole gesture is taken, so that the
	 * lift reaches this scene too.
	 */
	@Override
	public boolean onSceneTouchEvent(final MotionEvent pEvent) {
		if (pEvent.getAction() == MotionEvent.ACTION_UP) {
			SceneManager.getInstance().startGameAction.run();
		}
		return true;
	}
}
