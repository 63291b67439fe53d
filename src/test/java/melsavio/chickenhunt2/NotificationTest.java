/*
 * Checks the notifications the game posts in three ways: directly through NotificationPush.show,
 * through MyScheduledReceiver, and through SampleAlarmReceiver, which hands the work to
 * SampleSchedulingService under a wake lock. Each notification's custom content view is inflated
 * to read the title and text it shows, and its content intent is checked to open GameActivity.
 */
package melsavio.chickenhunt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Exactly one notification must exist, under id 1. The second show in the first test must
	 * therefore replace the first rather than add to it.
	 */
	private Notification posted() {
		final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		return shadowOf(manager).getNotification(1);
	}

	private String shown(final Notification notification, final int id) {
		// The RemoteViews are applied into a parent frame to build real views, so the text reads
		// as the user would see it.
		final View view = notification.contentView.apply(app, new FrameLayout(app));
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private void send(final Class<?> receiver) {
		// The explicit intent reaches only that receiver; idling the main looper delivers it to
		// onReceive.
		app.sendBroadcast(new Intent(app, receiver));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pushShowsTitleAndTextAndOpensGame() {
		NotificationPush.show(app);
		Notification notification = posted();
		assertEquals(NotificationPush.title, shown(notification, R.id.notification_title));
		// The default text is one of NotificationPush.Content, so the check is membership rather
		// than a fixed string.
		assertTrue(Arrays.asList(NotificationPush.Content).contains(shown(notification, R.id.notification_text)));
		// The pending intent's saved intent names GameActivity, so a tap on the notification opens
		// the game.
		assertEquals(GameActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		NotificationPush.show(app, "Title", "Text");
		notification = posted();
		assertEquals("Title", shown(notification, R.id.notification_title));
		assertEquals("Text", shown(notification, R.id.notification_text));
	}

	@Test
	public void scheduledReceiverPostsItsOwnTitleAndText() {
		send(MyScheduledReceiver.class);
		final Notification notification = posted();
		assertEquals("Triệu phú song ngữ", shown(notification, R.id.notification_title));
		// Content is an instance field here, so a new receiver is made just to read it.
		assertTrue(Arrays.asList(new MyScheduledReceiver().Content).contains(shown(notification, R.id.notification_text)));
	}

	@Test
	public void alarmReceiverRunsServiceUnderWakeLockThatServiceReleases() {
		send(SampleAlarmReceiver.class);
		// The broadcast only queued a service start, which is read back here; the service itself
		// has not run.
		final Intent started = shadowOf(app).getNextStartedService();
		assertEquals(SampleSchedulingService.class.getName(), started.getComponent().getClassName());
		// The latest wake lock is the one startWakefulService took for this start.
		final PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());

		// The service is built by hand with the same intent and onHandleIntent is called directly,
		// since Robolectric neither runs the started service nor its worker thread.
		Robolectric.buildService(SampleSchedulingService.class, started).create().get().onHandleIntent(started);
		assertTrue(Arrays.asList(NotificationPush.Content).contains(shown(posted(), R.id.notification_text)));
		// The lock taken at the broadcast is no longer held once the handler returns.
		assertFalse(wakeLock.isHeld());
	}
}
