package com.fenletra.netbank.fcm;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;
import android.content.Intent;

/**
 * Provider of ShowNotificationHelper instances; each get() builds a new helper, and each new
 * helper creates its channels again.
 */
public final class ShowNotificationHelper_Factory
    implements d_2<ShowNotificationHelper> {
  private final h_2<Context> contextProvider;

  private final h_2<NotificationHelper> notificationHelperProvider;

  private final h_2<Intent> intentProvider;

  public ShowNotificationHelper_Factory(h_2<Context> contextProvider,
      h_2<NotificationHelper> notificationHelperProvider,
      h_2<Intent> intentProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ShowNotificationHelper get() {
    // Each dependency is fetched anew on every get(), in the order the constructor takes them.
    return newInstance(contextProvider.get(), notificationHelperProvider.get(),
        intentProvider.get());
  }

  public static ShowNotificationHelper_Factory create(h_2<Context> contextProvider,
      h_2<NotificationHelper> notificationHelperProvider,
      h_2<Intent> intentProvider) {
    return new ShowNotificationHelper_Factory(contextProvider, notificationHelperProvider,
        intentProvider);
  }

  public static ShowNotificationHelper newInstance(Context context,
      NotificationHelper notificationHelper, Intent notificationIntent) {
    return new ShowNotificationHelper(context, notificationHelper, notificationIntent);
  }
}
