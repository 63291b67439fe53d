/*
 * A launch check that asserts nothing: it passes whenever setup and the prints do not throw, and
 * its value lies in the output. The view tree is walked depth first from the content root, with
 * one indent level per depth.
 */
package melsavio.chickenhunt2;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host, Robolectric, as Android starts it, and prints what the screen holds.
 * Landscape, as the manifest asks. Not part of the test suite: run it with mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LaunchApp {

	@Test
	public void launch() {
		final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// isFinishing shows whether the activity asked to close during its launch.
		System.out.println(activity.getClass().getName() + (activity.isFinishing() ? " finishing" : " running"));
		print(activity.findViewById(android.R.id.content), "  ");
		// f().d() is the engine's shown scene; if no scene was set, getClass throws here.
		System.out.println("Scene shown: " + activity.f().d().getClass().getName());
		System.out.println("Camera: " + activity.cameraWidth + " x " + activity.cameraHeight);
	}

	private static void print(final View view, final String indent) {
		// Sizes and positions come from the last layout pass and are relative to the parent, so a
		// view never laid out prints 0x0 at 0,0.
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
				+ " at " + view.getLeft() + "," + view.getTop());
		// Only groups have children, so leaves end the recursion.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
