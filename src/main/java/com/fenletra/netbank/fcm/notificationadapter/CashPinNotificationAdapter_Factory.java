package com.fenletra.netbank.fcm.notificationadapter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

/**
 * Creates CashPinNotificationAdapter instances from the helper and mapper providers.
 */
public final class CashPinNotificationAdapter_Factory implements d_2<CashPinNotificationAdapter> {
  private final h_2<ShowNotificationHelper> showNotificationHelperProvider;

  private final h_2<FcmPayloadMapper> mapperProvider;

  public CashPinNotificationAdapter_Factory(
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves both providers and builds a new adapter on each call.
   */
  @Override
  public CashPinNotificationAdapter get() {
    return newInstance(showNotificationHelperProvider.get(), mapperProvider.get());
  }

  public static CashPinNotificationAdapter_Factory create(
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider) {
    return new CashPinNotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider);
  }

  /**
   * Passes its arguments straight to the adapter constructor in the same order.
   */
  public static CashPinNotificationAdapter newInstance(
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper) {
    return new CashPinNotificationAdapter(showNotificationHelper, mapper);
  }
}
