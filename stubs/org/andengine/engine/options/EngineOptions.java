// Stand-in for the game engine's options: it keeps the orientation and wake lock that the activity
// applies; the other settings (d(), e() and the calls on them) only take the calls, as nothing is rendered.
package org.andengine.engine.options;

import unnamed.ScreenPolicy;

public class EngineOptions {
	private final ScreenOrientation screenOrientation;
	private WakeLockOptions wakeLockOptions;

	public EngineOptions(final ScreenOrientation pScreenOrientation, final ScreenPolicy pScreenPolicy,
			final ScreenPolicy pResolutionPolicy) {
		// Both policies are dropped here, while AndEngine's EngineOptions keeps its resolution
		// policy for sizing the render surface.
		this.screenOrientation = pScreenOrientation;
	}

	public EngineOptions a() {
		return this;
	}

	public EngineOptions c() {
		return this;
	}

	public EngineOptions d() {
		return this;
	}

	public EngineOptions e() {
		return this;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.screenOrientation;
	}

	public WakeLockOptions getWakeLockOptions() {
		return this.wakeLockOptions;
	}

	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
		this.wakeLockOptions = pWakeLockOptions;
	}
}
