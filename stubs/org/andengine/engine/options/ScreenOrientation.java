// Stand-in for the game engine's screen orientations.
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * The only value here; AndEngine also has sensor and portrait orientations.
	 */
	LANDSCAPE_FIXED
}
