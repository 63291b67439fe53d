// Stand-in for the game engine's callback of the populate step.
package unnamed;

public interface PopulateSceneCallback {
	void done();
}
