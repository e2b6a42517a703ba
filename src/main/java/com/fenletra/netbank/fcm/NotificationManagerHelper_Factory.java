package com.fenletra.netbank.fcm;

import Wc.d_2;
import Wc.h_2;

import android.app.Application;

/**
 * Provider of NotificationManagerHelper instances; each get() call builds a new helper.
 */
public final class NotificationManagerHelper_Factory
    implements d_2<NotificationManagerHelper> {
  private final h_2<Application> applicationProvider;

  public NotificationManagerHelper_Factory(h_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManagerHelper get() {
    // The Application is obtained lazily when get() is called, not when the factory is created.
    return newInstance(applicationProvider.get());
  }

  public static NotificationManagerHelper_Factory create(
      h_2<Application> applicationProvider) {
    return new NotificationManagerHelper_Factory(applicationProvider);
  }

  public static NotificationManagerHelper newInstance(Application application) {
    return new NotificationManagerHelper(application);
  }
}
