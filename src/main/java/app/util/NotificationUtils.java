/*
 * Thin static wrappers over platform calls for notification channels, receiver registration and
 * job constraints. Callers pass in the manager, builder or context.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationUtils {

	public static NotificationChannel getOfflineChannel(NotificationManager manager) {
		// Uses the same id as createOfflineChannel, so it finds that channel once it has been
		// registered, and returns null before then.
		return manager.getNotificationChannel("offline_notification_channel");
	}

	public static NotificationChannel createOfflineChannel(int notificationOfflineImportance) {
		// Only builds the channel object. It has to be passed to the NotificationManager before
		// getOfflineChannel can find it.
		return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", notificationOfflineImportance);
	}

	public static void hideBadge(NotificationChannel notificationChannel) {
		notificationChannel.setShowBadge(false);
	}

	public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
		// Flag 4 is Context.RECEIVER_NOT_EXPORTED.
		context.registerReceiver(broadcastReceiver, intentFilter, 4);
	}

	public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
		builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
	}

	public static void applyStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
		builder.setRequiresStorageNotLow(requiresStorageNotLow);
	}
}
