/*
 * Creates CEENotificationAdapter instances from a notification helper, a payload mapper and a
 * DataStorage. Each get resolves all three providers and hands them to newInstance.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

public final class CEENotificationAdapter_Factory implements Factory<CEENotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * Its value reaches the adapter as the constructor's third argument, named fcmPreferencesStorage
   * in newInstance. It is the only DataStorage this factory passes.
   */
  private final Provider<DataStorage> fcmPreferencesProvider;

  public CEENotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferencesProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPreferencesProvider = fcmPreferencesProvider;
  }

  @Override
  public CEENotificationAdapter get() {
    // Resolves the providers in constructor order (helper, mapper, storage) on every call.
    return newInstance(showNotificationHelperProvider.get(), mapperProvider.get(), fcmPreferencesProvider.get());
  }

  public static CEENotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferencesProvider) {
    return new CEENotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider, fcmPreferencesProvider);
  }

  /**
   * Direct construction from resolved values, with the same three-argument order as get.
   */
  public static CEENotificationAdapter newInstance(ShowNotificationHelper showNotificationHelper,
      FcmPayloadMapper mapper, DataStorage fcmPreferencesStorage) {
    return new CEENotificationAdapter(showNotificationHelper, mapper, fcmPreferencesStorage);
  }
}
