/*
 * Runs on the IntentService worker thread, posts the default notification through
 * NotificationPush, and then completes the wakeful intent it was started with.
 */
package melsavio.chickenhunt2;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class SampleSchedulingService extends IntentService {
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	public static final int NOTIFICATION_ID = 1;
	public static final String TAG = "Scheduling";

	public SampleSchedulingService() {
		// The name given to super labels the worker thread.
		super("SchedulingService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		NotificationPush.show(getApplicationContext());
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		SampleAlarmReceiver.completeWakefulIntent(intent);
	}

}
