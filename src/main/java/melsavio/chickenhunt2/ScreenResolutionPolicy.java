/*
 * An immutable pair of camera width and height, set once in the constructor; the ScreenPolicy base
 * adds no state.
 */
package melsavio.chickenhunt2;

import unnamed.ScreenPolicy;

/**
 * Holds the camera size that GameActivity worked out from the screen's physical size.
 */
public class ScreenResolutionPolicy extends ScreenPolicy {
	public final float width, height;

	public ScreenResolutionPolicy(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}
}
