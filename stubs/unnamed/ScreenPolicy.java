// Stand-in for the game engine's screen resolution policy.
package unnamed;

public class ScreenPolicy {
}
