package com.fenletra.netbank.fcm;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.DataStorage;

/**
 * Provider of NotificationHelper instances; each get() call builds a new instance and does not
 * cache it.
 */
public final class NotificationHelper_Factory implements d_2<NotificationHelper> {
  private final h_2<DataStorage> pushPreferenceProvider;

  public NotificationHelper_Factory(h_2<DataStorage> pushPreferenceProvider) {
    this.pushPreferenceProvider = pushPreferenceProvider;
  }

  @Override
  public NotificationHelper get() {
    // The DataStorage is fetched at each get(), so it reflects whatever the provider supplies at
    // that moment.
    return newInstance(pushPreferenceProvider.get());
  }

  public static NotificationHelper_Factory create(h_2<DataStorage> pushPreferenceProvider) {
    return new NotificationHelper_Factory(pushPreferenceProvider);
  }

  public static NotificationHelper newInstance(DataStorage pushPreference) {
    return new NotificationHelper(pushPreference);
  }
}
