/*
 * Turns a push payload Bundle into a system notification, using the Context given at construction
 * for the notification service, the app label and the icon resource.
 */
package ch.tourdata.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import ch.tourdata.tourapp.R;

/**
 * Shows an incoming push message to the user.
 */
public class MyFirebaseMessagingService {

    private static final String CHANNEL_ID = "tourdata_messages";

    private final Context context;

    public MyFirebaseMessagingService(Context context) {
        this.context = context;
    }

    /**
     * Posts the message as a notification, titled by its "title" (else the app's name), with its
     * "message" as text.
     */
    public void ProcessIncomingMessage(Bundle data) {
        // NotificationChannel and Builder(context, channelId) need Android 8.0 (API 26) or later.
        // Creating the same channel ID again on every message is allowed and does not add a second
        // channel.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));

        String title = data.getString("title");
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.to_em_icon)
                .setContentTitle(title != null ? title : appName)
                .setContentText(data.getString("message"))
                .setAutoCancel(true)
                .build();
        // Using the current time as the ID gives each message its own notification instead of
        // replacing the previous one. The long is narrowed to int, so two messages in the same
        // millisecond share an ID.
        manager.notify((int) System.currentTimeMillis(), notification);
    }
}
