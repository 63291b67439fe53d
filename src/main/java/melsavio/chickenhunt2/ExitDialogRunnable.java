/*
 * Each run builds and shows a new AlertDialog owned by the stored activity. The negative button
 * has a null listener, so it only dismisses.
 */
package melsavio.chickenhunt2;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before leaving the game: yes finishes the activity, no only closes the dialog.
 */
class ExitDialogRunnable implements Runnable {
	private final GameActivity activity;

	ExitDialogRunnable(final GameActivity pActivity) {
		this.activity = pActivity;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(this.activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reaches the activity through the captured field, because this listener
						// runs later, on the click.
						activity.finish();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
}
