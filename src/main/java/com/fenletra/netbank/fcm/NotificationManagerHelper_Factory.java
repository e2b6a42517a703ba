/*
 * Dagger Factory for NotificationManagerHelper. get pulls the Application from its provider and
 * passes it to newInstance, which constructs a helper, while create wraps a provider in a new
 * factory.
 */
package com.fenletra.netbank.fcm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class NotificationManagerHelper_Factory
    implements Factory<NotificationManagerHelper> {
  private final Provider<Application> applicationProvider;

  public NotificationManagerHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManagerHelper get() {
    // Nothing is cached, so each get yields a separate helper.
    return newInstance(applicationProvider.get());
  }

  public static NotificationManagerHelper_Factory create(
      Provider<Application> applicationProvider) {
    return new NotificationManagerHelper_Factory(applicationProvider);
  }

  public static NotificationManagerHelper newInstance(Application application) {
    return new NotificationManagerHelper(application);
  }
}
