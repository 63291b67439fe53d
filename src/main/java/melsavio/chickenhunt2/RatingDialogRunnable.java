/*
 * Each run builds a new AlertDialog tied to the stored activity. The positive button delegates to
 * the static GameActivity.openRatingPage. The negative button has a null listener, so it dismisses
 * and leaves any stored preference as it was.
 */
package melsavio.chickenhunt2;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks the player to rate the game. Accepting opens the store page; the other button only closes
 * the dialog, so the prompt comes back on a later launch.
 */
class RatingDialogRunnable implements Runnable {
	private final GameActivity activity;

	RatingDialogRunnable(final GameActivity pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(this.activity)
				.setMessage("Enjoying the game? Please rate it.")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Nothing in this runnable records that the player chose to rate; whatever
						// GameActivity.openRatingPage does decides that.
						GameActivity.openRatingPage(activity);
					}
				})
				.setNegativeButton("Later", null)
				.show();
	}
}
