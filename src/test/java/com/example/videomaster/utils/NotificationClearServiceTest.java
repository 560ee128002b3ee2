/*
 * Robolectric test of NotificationClearService: after a normal start command, removing the app's
 * task must cancel what the app posted and make the service stop itself.
 */
package com.example.videomaster.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

/** Started by the home screen; clears what the app left in the notification shade when its task is removed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationClearServiceTest {

    @Test
    public void removingTheTaskClearsTheNotificationsAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted first, so a count of zero afterwards shows that the service
        // cancelled it.
        manager.notify(7, new Notification.Builder(app, "Video").setContentTitle("Exporting").build());
        ServiceController<NotificationClearService> service = Robolectric.buildService(NotificationClearService.class,
                new Intent(app, NotificationClearService.class)).create().startCommand(0, 1);

        // onTaskRemoved is called directly with an empty intent, in place of the system call made
        // when the task is swiped away.
        service.get().onTaskRemoved(new Intent());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
