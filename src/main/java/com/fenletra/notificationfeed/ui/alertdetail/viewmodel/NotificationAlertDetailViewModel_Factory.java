/*
 * Builds NotificationAlertDetailViewModel instances from four providers: the SavedStateHandle, the
 * alert detail analytics, MyNotificationsManager and MyNotificationsUseCase. get() pulls one value
 * from each provider and passes them, in that order, to newInstance(), which calls the view model
 * constructor. create() and the constructor only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase;
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAlertDetailAnalytics;

public final class NotificationAlertDetailViewModel_Factory implements Factory<NotificationAlertDetailViewModel> {
  /**
   * Read on every get(), like the other three providers; this factory caches none of their values.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyNotificationsAlertDetailAnalytics> myNotificationsAlertDetailAnalyticsProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider;

  public NotificationAlertDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyNotificationsAlertDetailAnalytics> myNotificationsAlertDetailAnalyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myNotificationsAlertDetailAnalyticsProvider = myNotificationsAlertDetailAnalyticsProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.myNotificationsUseCaseProvider = myNotificationsUseCaseProvider;
  }

  @Override
  public NotificationAlertDetailViewModel get() {
    // Each call builds a new view model. The providers are queried in field order, so any side
    // effects of resolving them happen in that order.
    return newInstance(savedStateHandleProvider.get(), myNotificationsAlertDetailAnalyticsProvider.get(), myNotificationsManagerProvider.get(), myNotificationsUseCaseProvider.get());
  }

  public static NotificationAlertDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyNotificationsAlertDetailAnalytics> myNotificationsAlertDetailAnalyticsProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider) {
    return new NotificationAlertDetailViewModel_Factory(savedStateHandleProvider, myNotificationsAlertDetailAnalyticsProvider, myNotificationsManagerProvider, myNotificationsUseCaseProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the four values can build
   * the view model directly.
   */
  public static NotificationAlertDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      MyNotificationsAlertDetailAnalytics myNotificationsAlertDetailAnalytics,
      MyNotificationsManager myNotificationsManager,
      MyNotificationsUseCase myNotificationsUseCase) {
    return new NotificationAlertDetailViewModel(savedStateHandle, myNotificationsAlertDetailAnalytics, myNotificationsManager, myNotificationsUseCase);
  }
}
