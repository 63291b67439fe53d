/*
 * The engine type that GameManager keeps and that SceneManager.show hands every scene to.
 */
package melsavio.chickenhunt2;

import org.andengine.engine.options.EngineOptions;

import unnamed.EngineBase;

public class GameEngine extends EngineBase {

	public GameEngine(final EngineOptions pEngineOptions) {
		super(pEngineOptions);
	}
}
