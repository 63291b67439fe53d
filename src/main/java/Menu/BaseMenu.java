/*
 * Marks menu scenes; it adds nothing to BaseScene, so menus behave exactly like any scene.
 */
package Menu;

import unnamed.BaseScene;

public class BaseMenu extends BaseScene {
}
