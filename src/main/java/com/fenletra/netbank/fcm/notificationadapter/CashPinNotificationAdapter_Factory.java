/*
 * Creates CashPinNotificationAdapter instances, each get resolving a notification helper and a
 * payload mapper and passing them to the adapter constructor.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

public final class CashPinNotificationAdapter_Factory implements Factory<CashPinNotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  public CashPinNotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CashPinNotificationAdapter get() {
    // Both providers are called on every get. Any caching depends on how they are bound.
    return newInstance(showNotificationHelperProvider.get(), mapperProvider.get());
  }

  public static CashPinNotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    return new CashPinNotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider);
  }

  /**
   * Builds the adapter from already-resolved values, helper first, mapper second.
   */
  public static CashPinNotificationAdapter newInstance(
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper) {
    return new CashPinNotificationAdapter(showNotificationHelper, mapper);
  }
}
