// Stand-in for the game engine's render surface: it draws nothing and hands touches to the scene
// the engine shows.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.ui.activity.BaseGameActivity;

import unnamed.EngineBase;

public class RenderSurfaceView extends View {
	private EngineBase engine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final EngineBase pEngine, final BaseGameActivity pActivity) {
		// Only stores the engine; AndEngine's view builds a GL renderer around it.
		this.engine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		return this.engine.d().onSceneTouchEvent(pEvent);
	}
}
