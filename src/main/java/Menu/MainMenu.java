/*
 * The menu scene that StartGameAction shows; it has no content or behaviour of its own.
 */
package Menu;

public class MainMenu extends BaseMenu {
}
