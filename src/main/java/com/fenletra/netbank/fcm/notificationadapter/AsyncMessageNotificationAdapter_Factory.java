/*
 * Builds AsyncMessageNotificationAdapter instances from seven providers. Each get pulls one value
 * from every provider and passes them to newInstance, which calls the adapter's constructor in a
 * fixed argument order. Two of the providers share the DataStorage type, so only their position
 * keeps the FCM preferences and app preferences apart.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.netbank.analytics.AsyncAnalytics;
import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

public final class AsyncMessageNotificationAdapter_Factory implements Factory<AsyncMessageNotificationAdapter> {
  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  /**
   * Same type as appPreferencesProvider. It must feed the constructor's second parameter
   * (fcmPreference), not its fifth.
   */
  private final Provider<DataStorage> fcmPreferenceProvider;

  private final Provider<AsyncAnalytics> asyncAnalyticsProvider;

  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  /**
   * Feeds the constructor's fifth parameter (appPreference). Swapping it with
   * fcmPreferenceProvider would still compile but hand the adapter the wrong storage.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until get.
   */
  public AsyncMessageNotificationAdapter_Factory(
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<Application> applicationProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.asyncAnalyticsProvider = asyncAnalyticsProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AsyncMessageNotificationAdapter get() {
    // Argument order matches newInstance exactly: model, FCM storage, analytics, helper, app
    // storage, application, mapper. The two DataStorage values are second and fifth.
    return newInstance(asyncMessageModelProvider.get(), fcmPreferenceProvider.get(), asyncAnalyticsProvider.get(), showNotificationHelperProvider.get(), appPreferencesProvider.get(), applicationProvider.get(), mapperProvider.get());
  }

  public static AsyncMessageNotificationAdapter_Factory create(
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<DataStorage> fcmPreferenceProvider,
      Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<DataStorage> appPreferencesProvider, Provider<Application> applicationProvider,
      Provider<FcmPayloadMapper> mapperProvider) {
    return new AsyncMessageNotificationAdapter_Factory(asyncMessageModelProvider, fcmPreferenceProvider, asyncAnalyticsProvider, showNotificationHelperProvider, appPreferencesProvider, applicationProvider, mapperProvider);
  }

  /**
   * Builds the adapter directly from resolved values, bypassing the providers. The same
   * DataStorage ordering rule applies here.
   */
  public static AsyncMessageNotificationAdapter newInstance(
      AsyncMessageModel asyncMessageModel, DataStorage fcmPreference, AsyncAnalytics asyncAnalytics,
      ShowNotificationHelper showNotificationHelper, DataStorage appPreference,
      Application application, FcmPayloadMapper mapper) {
    return new AsyncMessageNotificationAdapter(asyncMessageModel, fcmPreference, asyncAnalytics, showNotificationHelper, appPreference, application, mapper);
  }
}
