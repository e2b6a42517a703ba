package com.fenletra.chat.asyncmessaging.ui;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.netbank.analytics.AsyncAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter;
import com.fenletra.storage.DataStorage;

/**
 * Builds an AsyncMessagePresenter from six providers and asks each provider again on every get().
 * No presenter is cached here.
 */
public final class AsyncMessagePresenter_Factory implements Factory<AsyncMessagePresenter> {
  private final Provider2<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider2<AsyncMessageHelper> asyncMessageHelperProvider;

  private final Provider2<AsyncAnalytics> asyncAnalyticsProvider;

  /**
   * The DataStorage dependency is named appPreferences here and in newInstance.
   */
  private final Provider2<DataStorage> appPreferencesProvider;

  private final Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider;

  private final Provider2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider;

  public AsyncMessagePresenter_Factory(Provider2<AsyncMessageModel> asyncMessageModelProvider,
      Provider2<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider2<AsyncAnalytics> asyncAnalyticsProvider,
      Provider2<DataStorage> appPreferencesProvider,
      Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider) {
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.asyncMessageHelperProvider = asyncMessageHelperProvider;
    this.asyncAnalyticsProvider = asyncAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.asyncMessageSwitchProvider = asyncMessageSwitchProvider;
    this.asyncMessageNotificationAdapterProvider = asyncMessageNotificationAdapterProvider;
  }

  @Override
  public AsyncMessagePresenter get() {
    // Argument order must match the presenter constructor: model, helper, analytics, storage,
    // switch, then notification adapter.
    return newInstance(asyncMessageModelProvider.get(), asyncMessageHelperProvider.get(), asyncAnalyticsProvider.get(), appPreferencesProvider.get(), asyncMessageSwitchProvider.get(), asyncMessageNotificationAdapterProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static AsyncMessagePresenter_Factory create(
      Provider2<AsyncMessageModel> asyncMessageModelProvider,
      Provider2<AsyncMessageHelper> asyncMessageHelperProvider,
      Provider2<AsyncAnalytics> asyncAnalyticsProvider,
      Provider2<DataStorage> appPreferencesProvider,
      Provider2<AsyncMessageSwitch> asyncMessageSwitchProvider,
      Provider2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider) {
    return new AsyncMessagePresenter_Factory(asyncMessageModelProvider, asyncMessageHelperProvider, asyncAnalyticsProvider, appPreferencesProvider, asyncMessageSwitchProvider, asyncMessageNotificationAdapterProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold all six dependencies.
   */
  public static AsyncMessagePresenter newInstance(AsyncMessageModel asyncMessageModel,
      AsyncMessageHelper asyncMessageHelper, AsyncAnalytics asyncAnalytics, DataStorage appPreferences,
      AsyncMessageSwitch asyncMessageSwitch,
      AsyncMessageNotificationAdapter asyncMessageNotificationAdapter) {
    return new AsyncMessagePresenter(asyncMessageModel, asyncMessageHelper, asyncAnalytics, appPreferences, asyncMessageSwitch, asyncMessageNotificationAdapter);
  }
}
