/*
 * Supplies SAPNotificationAdapter objects, resolving a helper, a DataStorage, a mapper and an
 * analytics utility from providers on each get() and passing them to the adapter's constructor.
 * Its argument order puts the storage second and the mapper third, unlike the Overdraw factory,
 * and must stay matched to the SAP adapter's constructor.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

public final class SAPNotificationAdapter_Factory implements Factory<SAPNotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  /**
   * Second argument; it must supply the store that holds PUSH_ENCRYPTION_KEY, because the adapter
   * reads that key from it.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  private final Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider;

  public SAPNotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.mapperProvider = mapperProvider;
    this.uiOmnitureAnalyticsUtilsProvider = uiOmnitureAnalyticsUtilsProvider;
  }

  /**
   * Every call resolves all four providers and builds a new adapter.
   */
  @Override
  public SAPNotificationAdapter get() {
    return newInstance(
        showNotificationHelperProvider.get(),
        fcmPreferenceProvider.get(),
        mapperProvider.get(),
        uiOmnitureAnalyticsUtilsProvider.get());
  }

  /**
   * Static builder for the factory, taking providers in constructor order.
   */
  public static SAPNotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    return new SAPNotificationAdapter_Factory(showNotificationHelperProvider, fcmPreferenceProvider, mapperProvider, uiOmnitureAnalyticsUtilsProvider);
  }

  /**
   * Constructs the adapter from resolved values; get() delegates here.
   */
  public static SAPNotificationAdapter newInstance(
      ShowNotificationHelper showNotificationHelper, DataStorage fcmPreference,
      FcmPayloadMapper mapper, UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils) {
    return new SAPNotificationAdapter(showNotificationHelper, fcmPreference, mapper, uiOmnitureAnalyticsUtils);
  }
}
