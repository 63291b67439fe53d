/*
 * Builds a store link from the app's package name; GameManager.prepare must run first.
 */
package unnamed;

public class AppInfo {

	/**
	 * The store page of this app, where the player rates it.
	 */
	public static String getRatingUrl() {
		return "market://details?id=" + GameManager.getContext().getPackageName();
	}
}
