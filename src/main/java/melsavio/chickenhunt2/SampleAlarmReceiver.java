/*
 * Ignores the incoming intent and builds a new explicit one. startWakefulService takes a partial
 * wake lock and tags that intent with the lock's id.
 */
package melsavio.chickenhunt2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Starts SampleSchedulingService under a wake lock, which the service releases with
 * completeWakefulIntent once its notification is posted.
 */
public class SampleAlarmReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		startWakefulService(context, new Intent(context, SampleSchedulingService.class));
	}
}
