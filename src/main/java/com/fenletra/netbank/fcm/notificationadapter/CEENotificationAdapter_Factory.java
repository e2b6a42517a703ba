package com.fenletra.netbank.fcm.notificationadapter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

/**
 * Creates CEENotificationAdapter instances from three providers that are resolved only in get().
 */
public final class CEENotificationAdapter_Factory implements d_2<CEENotificationAdapter> {
  private final h_2<ShowNotificationHelper> showNotificationHelperProvider;

  private final h_2<FcmPayloadMapper> mapperProvider;

  private final h_2<DataStorage> fcmPreferencesProvider;

  public CEENotificationAdapter_Factory(
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider,
      h_2<DataStorage> fcmPreferencesProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPreferencesProvider = fcmPreferencesProvider;
  }

  /**
   * Returns a new adapter on every call; nothing is cached here.
   */
  @Override
  public CEENotificationAdapter get() {
    return newInstance(showNotificationHelperProvider.get(), mapperProvider.get(), fcmPreferencesProvider.get());
  }

  public static CEENotificationAdapter_Factory create(
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider,
      h_2<DataStorage> fcmPreferencesProvider) {
    return new CEENotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider, fcmPreferencesProvider);
  }

  /**
   * The DataStorage argument becomes the adapter's fcmPreferencesStorage.
   */
  public static CEENotificationAdapter newInstance(ShowNotificationHelper showNotificationHelper,
      FcmPayloadMapper mapper, DataStorage fcmPreferencesStorage) {
    return new CEENotificationAdapter(showNotificationHelper, mapper, fcmPreferencesStorage);
  }
}
