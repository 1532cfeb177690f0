/*
 * Receives the reminder alarm and posts a notification with the app name and a fixed message;
 * tapping it opens the home screen and dismisses it.
 */
package ca.elmetec.incentive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import ca.elmetec.incentive.ui.home.HomeActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		timber.log.Timber.d("received intent");
		showNotification(context);
	}

	private void showNotification(Context context) {

		Intent intent = new Intent(context, HomeActivity.class);
		// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 rather than
		// reusing it.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		Notification notification = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.notification_alarm)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText("Don't forget to check off daily tasks!")
				.setContentIntent(pIntent)
				.setAutoCancel(true)
				.build();

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// With a fixed id of 0, each new reminder replaces the one already shown instead of
		// stacking.
		notificationManager.notify(0, notification);
	}
}
