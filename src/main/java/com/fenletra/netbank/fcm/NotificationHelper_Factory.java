/*
 * Dagger Factory that builds a NotificationHelper from the DataStorage its provider returns. get
 * asks the provider again on every call, and the static create and newInstance let callers build
 * the factory or the helper directly.
 */
package com.fenletra.netbank.fcm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<DataStorage> pushPreferenceProvider;

  public NotificationHelper_Factory(Provider<DataStorage> pushPreferenceProvider) {
    this.pushPreferenceProvider = pushPreferenceProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(pushPreferenceProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<DataStorage> pushPreferenceProvider) {
    return new NotificationHelper_Factory(pushPreferenceProvider);
  }

  public static NotificationHelper newInstance(DataStorage pushPreference) {
    return new NotificationHelper(pushPreference);
  }
}
