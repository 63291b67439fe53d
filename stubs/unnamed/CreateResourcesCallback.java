// Stand-in for the game engine's callback of the resources step.
package unnamed;

public interface CreateResourcesCallback {
	void done();
}
