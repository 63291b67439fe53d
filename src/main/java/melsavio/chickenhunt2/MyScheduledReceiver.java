/*
 * Responds to a broadcast by posting a notification with a fixed title and one of four built-in
 * messages, picked at random and passed to NotificationPush.show.
 */
package melsavio.chickenhunt2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Random;

public class MyScheduledReceiver extends BroadcastReceiver {
	String[] Content = { "Học TIẾNG ANH cùng Triệu Phú Song Ngữ nào các bạn!…",
			"Chơi Triệu Phú Song Ngữ để biết thêm nhiều TỪ VỰNG trong tiếng anh.",
			"Hãy mời bạn bè vừa chơi vừa học cùng với Triệu Phú Song Ngữ.",
			"Triệu Phú Song Ngữ với chức năng dịch tự động sang tiếng anh. Chơi ngay…" };

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.e("Push", "onReceive Push");
		NotificationPush.show(context, "Triệu phú song ngữ", getContent());

	}

	private String getContent() {
		Random r = new Random();
		// nextInt(length) gives 0 to 3 here, so each message is equally likely on every call.
		return Content[r.nextInt(Content.length)];
	}

}
