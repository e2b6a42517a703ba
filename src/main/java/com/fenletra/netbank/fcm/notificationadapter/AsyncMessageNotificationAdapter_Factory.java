package com.fenletra.netbank.fcm.notificationadapter;

import Wc.d_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.netbank.analytics.AsyncAnalytics;
import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.storage.DataStorage;

/**
 * Creates AsyncMessageNotificationAdapter instances from seven providers, resolving them only when
 * get() is called.
 */
public final class AsyncMessageNotificationAdapter_Factory implements d_2<AsyncMessageNotificationAdapter> {
  private final h_2<AsyncMessageModel> asyncMessageModelProvider;

  /**
   * This and appPreferencesProvider share the DataStorage type, so only their position tells them
   * apart; swapping them still compiles.
   */
  private final h_2<DataStorage> fcmPreferenceProvider;

  private final h_2<AsyncAnalytics> asyncAnalyticsProvider;

  private final h_2<ShowNotificationHelper> showNotificationHelperProvider;

  private final h_2<DataStorage> appPreferencesProvider;

  private final h_2<Application> applicationProvider;

  private final h_2<FcmPayloadMapper> mapperProvider;

  /**
   * Argument order matters here because two parameters are DataStorage providers: the second feeds
   * fcmPreference and the fifth feeds appPreference.
   */
  public AsyncMessageNotificationAdapter_Factory(
      h_2<AsyncMessageModel> asyncMessageModelProvider,
      h_2<DataStorage> fcmPreferenceProvider,
      h_2<AsyncAnalytics> asyncAnalyticsProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<DataStorage> appPreferencesProvider, h_2<Application> applicationProvider,
      h_2<FcmPayloadMapper> mapperProvider) {
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.asyncAnalyticsProvider = asyncAnalyticsProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Builds a new adapter on each call from freshly resolved dependencies.
   */
  @Override
  public AsyncMessageNotificationAdapter get() {
    return newInstance(asyncMessageModelProvider.get(), fcmPreferenceProvider.get(), asyncAnalyticsProvider.get(), showNotificationHelperProvider.get(), appPreferencesProvider.get(), applicationProvider.get(), mapperProvider.get());
  }

  public static AsyncMessageNotificationAdapter_Factory create(
      h_2<AsyncMessageModel> asyncMessageModelProvider,
      h_2<DataStorage> fcmPreferenceProvider,
      h_2<AsyncAnalytics> asyncAnalyticsProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<DataStorage> appPreferencesProvider, h_2<Application> applicationProvider,
      h_2<FcmPayloadMapper> mapperProvider) {
    return new AsyncMessageNotificationAdapter_Factory(asyncMessageModelProvider, fcmPreferenceProvider, asyncAnalyticsProvider, showNotificationHelperProvider, appPreferencesProvider, applicationProvider, mapperProvider);
  }

  /**
   * Passes its arguments straight to the adapter constructor in the same order, including the two
   * DataStorage values.
   */
  public static AsyncMessageNotificationAdapter newInstance(
      AsyncMessageModel asyncMessageModel, DataStorage fcmPreference, AsyncAnalytics asyncAnalytics,
      ShowNotificationHelper showNotificationHelper, DataStorage appPreference,
      Application application, FcmPayloadMapper mapper) {
    return new AsyncMessageNotificationAdapter(asyncMessageModel, fcmPreference, asyncAnalytics, showNotificationHelper, appPreference, application, mapper);
  }
}
