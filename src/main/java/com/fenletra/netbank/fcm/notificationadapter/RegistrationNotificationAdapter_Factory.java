/*
 * Supplies RegistrationNotificationAdapter objects by resolving a helper, a mapper and a
 * DataStorage from their providers on each get(). It passes them to the adapter's constructor,
 * whose storage parameter carries the FcmPreferencesStorage qualifier.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

public final class RegistrationNotificationAdapter_Factory implements Factory<RegistrationNotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * The adapter reads PUSH_ENCRYPTION_KEY from whatever store this provider returns, so it must be
   * the store that holds that key.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  public RegistrationNotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new adapter each time.
   */
  @Override
  public RegistrationNotificationAdapter get() {
    return newInstance(
        showNotificationHelperProvider.get(),
        mapperProvider.get(),
        fcmPreferenceProvider.get());
  }

  /**
   * Static builder for the factory; providers go in helper, mapper, storage order.
   */
  public static RegistrationNotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider) {
    return new RegistrationNotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider, fcmPreferenceProvider);
  }

  /**
   * Direct construction from resolved values, used by get().
   */
  public static RegistrationNotificationAdapter newInstance(
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      DataStorage fcmPreference) {
    return new RegistrationNotificationAdapter(showNotificationHelper, mapper, fcmPreference);
  }
}
