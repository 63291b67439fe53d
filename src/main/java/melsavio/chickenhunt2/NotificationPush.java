/*
 * Builds and posts a status-bar notification with a custom layout that shows a title and a text,
 * and tapping it opens GameActivity. The one-argument show supplies a fixed title and a random
 * entry from Content, then hands off to the three-argument form.
 */
package melsavio.chickenhunt2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Random;

public class NotificationPush {
	static String title = "Chicken Hunt 2";
	static String[] Content = {
			"Let become the great Chicken Hunter with “Chicken Hunt 2”",
			"Chicken Hunt 2-the funny, beautiful and attractive game",
			"Chicken Hunt 2 is the attractive game for you. Let play and feel" };

	public static void show(Context mContext) {
		show(mContext, title, getContent());
	}

	public static void show(Context mContext, String title, String content) {
		Log.e("PUSH", "Show Push");
		// Every call uses the same ID, so a new notification replaces the one already shown
		// instead of stacking beside it.
		int NOTIFICATION_ID = 1;
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) mContext
				.getSystemService(ns);
		int icon = R.drawable.icon;
		long when = System.currentTimeMillis();
		Notification notification = new Notification(icon, title, when);
		// The custom_notification layout must contain the notification_title and notification_text
		// views that are filled in below.
		RemoteViews contentView = new RemoteViews(mContext.getPackageName(),
				R.layout.custom_notification);
		contentView.setTextViewText(R.id.notification_title, title);
		contentView.setTextViewText(R.id.notification_text, content);
		notification.contentView = contentView;
		Intent notificationIntent = new Intent(mContext, GameActivity.class);
		// Request code 0 with no flags makes repeated calls match the same PendingIntent, which
		// opens GameActivity when tapped.
		PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
				notificationIntent, 0);
		notification.contentIntent = contentIntent;
		// OR-ing keeps any defaults already set and adds the system default lights, vibration and
		// sound.
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults |= Notification.DEFAULT_SOUND;
		mNotificationManager.notify(NOTIFICATION_ID, notification);
	}

	private static String getContent() {
		Random r = new Random();
		// The index runs from 0 to Content.length - 1, which here means one of the three messages.
		return Content[r.nextInt(Content.length)];
	}
}
