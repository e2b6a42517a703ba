/*
 * Supplies SuperGuaranteeNotificationAdapter objects by resolving a helper, a mapper and a
 * DataStorage from their providers on each get() and handing them, in that order, to the adapter's
 * constructor.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

public final class SuperGuaranteeNotificationAdapter_Factory implements Factory<SuperGuaranteeNotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * Third argument; the adapter reads PUSH_ENCRYPTION_KEY from whatever store this provides, so it
   * must be the FCM preferences store named by the qualifier on the adapter's constructor.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  public SuperGuaranteeNotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
  }

  /**
   * Resolves all three providers on each call and returns a new adapter every time.
   */
  @Override
  public SuperGuaranteeNotificationAdapter get() {
    return newInstance(
        showNotificationHelperProvider.get(),
        mapperProvider.get(),
        fcmPreferenceProvider.get());
  }

  /**
   * Static builder; providers are kept in the order passed.
   */
  public static SuperGuaranteeNotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider) {
    return new SuperGuaranteeNotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider, fcmPreferenceProvider);
  }

  /**
   * Builds the adapter from resolved values; get() routes through here.
   */
  public static SuperGuaranteeNotificationAdapter newInstance(
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      DataStorage fcmPreference) {
    return new SuperGuaranteeNotificationAdapter(showNotificationHelper, mapper, fcmPreference);
  }
}
