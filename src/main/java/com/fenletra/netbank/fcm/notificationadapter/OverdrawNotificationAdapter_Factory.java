/*
 * Supplies OverdrawNotificationAdapter objects by keeping a provider for each of four
 * dependencies. On every get() it resolves them and passes them to newInstance, which calls the
 * adapter's constructor. The argument order here is helper, mapper, storage, analytics, which is
 * not the SAP factory's order, so wiring cannot be copied position by position between the two.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

public final class OverdrawNotificationAdapter_Factory implements Factory<OverdrawNotificationAdapter> {
  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * DataStorage dependency that is handed to the adapter as its fcmPreference argument.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  private final Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider;

  public OverdrawNotificationAdapter_Factory(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.uiOmnitureAnalyticsUtilsProvider = uiOmnitureAnalyticsUtilsProvider;
  }

  /**
   * Each call pulls a fresh value from all four providers and returns a newly constructed adapter.
   */
  @Override
  public OverdrawNotificationAdapter get() {
    return newInstance(
        showNotificationHelperProvider.get(),
        mapperProvider.get(),
        fcmPreferenceProvider.get(),
        uiOmnitureAnalyticsUtilsProvider.get());
  }

  /**
   * Static way to build the factory; the providers are stored in the order given.
   */
  public static OverdrawNotificationAdapter_Factory create(
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    return new OverdrawNotificationAdapter_Factory(showNotificationHelperProvider, mapperProvider, fcmPreferenceProvider, uiOmnitureAnalyticsUtilsProvider);
  }

  /**
   * Constructs the adapter directly from resolved values; used by get().
   */
  public static OverdrawNotificationAdapter newInstance(ShowNotificationHelper showNotificationHelper,
      FcmPayloadMapper mapper, DataStorage fcmPreference,
      UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils) {
    return new OverdrawNotificationAdapter(showNotificationHelper, mapper, fcmPreference, uiOmnitureAnalyticsUtils);
  }
}
