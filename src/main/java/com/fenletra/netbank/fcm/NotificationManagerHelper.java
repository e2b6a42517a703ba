package com.fenletra.netbank.fcm;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;
import javax.inject.Inject;

/**
 * Caches a NotificationManagerCompat bound to the application context, which outlives any
 * activity.
 */
public class NotificationManagerHelper {

  private final NotificationManagerCompat notificationManagerCompat;

  @Inject
  public NotificationManagerHelper(Application application) {
    notificationManagerCompat = NotificationManagerCompat.from(application);
  }

  /**
   * Returns whether notifications are enabled for this application.
   *
   * @return Whether notifications should be shown.
   */
  public boolean areNotificationsEnabled() {
    // Reflects the user's current system setting, so call it each time rather than storing the
    // result.
    return notificationManagerCompat.areNotificationsEnabled();
  }

}
