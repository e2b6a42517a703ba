/*
 * Builds AsyncMessagePresenter instances from six providers: the message model, a helper,
 * analytics, DataStorage, a feature switch and a notification adapter. Each get() asks every
 * provider once, in constructor order, and hands the values to newInstance, which calls the
 * presenter constructor. create() builds the factory from providers, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.fenletra.chat.asyncmessaging.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.netbank.analytics.AsyncAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter;
import com.fenletra.storage.DataStorage;

public final class AsyncMessagePresenter_Factory implements Factory<AsyncMessagePresenter> {
  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<AsyncMessageHelper> asyncMessageHelperProvider;

  private final Provider<AsyncAnalytics> asyncAnalyticsProvider;

  /**
   * Named appPreferencesProvider but typed to DataStorage; it fills the presenter's appPreferences
   * parameter.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<AsyncMessageSwitch> asyncMessageSwitchProvider;

  private final Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider;

  public AsyncMessagePresenter_Factory(Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider) {
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.asyncMessageHelperProvider = asyncMessageHelperProvider;
    this.asyncAnalyticsProvider = asyncAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.asyncMessageSwitchProvider = asyncMessageSwitchProvider;
    this.asyncMessageNotificationAdapterProvider = asyncMessageNotificationAdapterProvider;
  }

  @Override
  public AsyncMessagePresenter get() {
    // Providers are called here, not at construction, so dependencies are created or looked up
    // only when a presenter is requested. How far they are shared depends on each binding's scope.
    return newInstance(asyncMessageModelProvider.get(), asyncMessageHelperProvider.get(), asyncAnalyticsProvider.get(), appPreferencesProvider.get(), asyncMessageSwitchProvider.get(), asyncMessageNotificationAdapterProvider.get());
  }

  public static AsyncMessagePresenter_Factory create(
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider) {
    // A new factory is returned on every call.
    return new AsyncMessagePresenter_Factory(asyncMessageModelProvider, asyncMessageHelperProvider, asyncAnalyticsProvider, appPreferencesProvider, asyncMessageSwitchProvider, asyncMessageNotificationAdapterProvider);
  }

  public static AsyncMessagePresenter newInstance(AsyncMessageModel asyncMessageModel,
      AsyncMessageHelper asyncMessageHelper, AsyncAnalytics asyncAnalytics, DataStorage appPreferences,
      AsyncMessageSwitch asyncMessageSwitch,
      AsyncMessageNotificationAdapter asyncMessageNotificationAdapter) {
    // The arguments go straight to the constructor in parameter order, with no null checks in this
    // method.
    return new AsyncMessagePresenter(asyncMessageModel, asyncMessageHelper, asyncAnalytics, appPreferences, asyncMessageSwitch, asyncMessageNotificationAdapter);
  }
}
