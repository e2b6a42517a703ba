/*
 * Dagger Factory that assembles ShowNotificationHelper from three providers: one for the Context,
 * one for the NotificationHelper and one for the default notification Intent.
 */
package com.fenletra.netbank.fcm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import android.content.Intent;

public final class ShowNotificationHelper_Factory
    implements Factory<ShowNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<Intent> intentProvider;

  public ShowNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Intent> intentProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ShowNotificationHelper get() {
    // Each get asks all three providers again and builds a new helper, whose constructor also
    // registers the notification channels. The argument order must match the constructor's
    // Context, NotificationHelper, Intent.
    return newInstance(contextProvider.get(), notificationHelperProvider.get(),
        intentProvider.get());
  }

  public static ShowNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Intent> intentProvider) {
    return new ShowNotificationHelper_Factory(contextProvider, notificationHelperProvider,
        intentProvider);
  }

  /**
   * Lets callers skip the providers when they already hold the three values.
   */
  public static ShowNotificationHelper newInstance(Context context,
      NotificationHelper notificationHelper, Intent notificationIntent) {
    return new ShowNotificationHelper(context, notificationHelper, notificationIntent);
  }
}
