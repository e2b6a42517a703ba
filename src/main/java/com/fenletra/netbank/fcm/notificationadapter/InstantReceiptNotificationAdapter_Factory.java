/*
 * Builds InstantReceiptNotificationAdapter instances for Dagger by holding one Provider per
 * constructor argument and pulling a value from each whenever get() is called. create() wraps the
 * eight providers in a factory, get() resolves them, and newInstance() passes the resolved values
 * straight to the adapter's constructor in the same positional order. Two arguments share the
 * DataStorage type, so only their position tells them apart: fcmPreference comes third and
 * applicationStorage fourth.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

public final class InstantReceiptNotificationAdapter_Factory implements Factory<InstantReceiptNotificationAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShowNotificationHelper> adapterProvider;

  /**
   * Third constructor argument, and it shares its type with applicationStorageProvider, so
   * swapping the two would still compile but would hand the adapter the wrong store.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  private final Provider<DataStorage> applicationStorageProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<Intent> intentProvider;

  private final Provider<UiOmnitureAnalyticsUtils> omnitureAnalyticsUtilsProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  public InstantReceiptNotificationAdapter_Factory(Provider<Context> contextProvider,
      Provider<ShowNotificationHelper> adapterProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<DataStorage> applicationStorageProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider, Provider<Intent> intentProvider,
      Provider<UiOmnitureAnalyticsUtils> omnitureAnalyticsUtilsProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.applicationStorageProvider = applicationStorageProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.intentProvider = intentProvider;
    this.omnitureAnalyticsUtilsProvider = omnitureAnalyticsUtilsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Calls get() on every provider each time, in constructor order, and then constructs a new
   * adapter, so repeated calls never return the same adapter object.
   */
  @Override
  public InstantReceiptNotificationAdapter get() {
    return newInstance(
        contextProvider.get(),
        adapterProvider.get(),
        fcmPreferenceProvider.get(),
        applicationStorageProvider.get(),
        onboardingManagerProvider.get(),
        intentProvider.get(),
        omnitureAnalyticsUtilsProvider.get(),
        mapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the argument order must match the
   * fields, because the two DataStorage providers cannot be told apart by type.
   */
  public static InstantReceiptNotificationAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<ShowNotificationHelper> adapterProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<DataStorage> applicationStorageProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider, Provider<Intent> intentProvider,
      Provider<UiOmnitureAnalyticsUtils> omnitureAnalyticsUtilsProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    return new InstantReceiptNotificationAdapter_Factory(contextProvider, adapterProvider, fcmPreferenceProvider, applicationStorageProvider, onboardingManagerProvider, intentProvider, omnitureAnalyticsUtilsProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the adapter without providers;
   * get() delegates here.
   */
  public static InstantReceiptNotificationAdapter newInstance(Context context,
      ShowNotificationHelper adapter, DataStorage fcmPreference, DataStorage applicationStorage,
      UIOnboardingManager onboardingManager, Intent intent,
      UiOmnitureAnalyticsUtils omnitureAnalyticsUtils, FcmPayloadMapper mapper) {
    return new InstantReceiptNotificationAdapter(context, adapter, fcmPreference, applicationStorage, onboardingManager, intent, omnitureAnalyticsUtils, mapper);
  }
}
