/*
 * Builds NotificationTakeoverViewModel for Dagger from three providers: a SavedStateHandle, a
 * TakeoverContentManager and a TakeoverAnalytics. create stores the providers in a new factory.
 * Each get call resolves all three in that order and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly when the arguments are already available.
 */
package com.fenletra.takeover.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.takeover.business.manager.TakeoverContentManager;
import com.fenletra.takeover.ui.analytics.TakeoverAnalytics;

public final class NotificationTakeoverViewModel_Factory implements Factory<NotificationTakeoverViewModel> {
  /**
   * The factory holds providers rather than values, so every get builds a new view model and asks
   * each provider again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TakeoverContentManager> takeoverContentManagerProvider;

  private final Provider<TakeoverAnalytics> analyticsProvider;

  public NotificationTakeoverViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TakeoverContentManager> takeoverContentManagerProvider,
      Provider<TakeoverAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.takeoverContentManagerProvider = takeoverContentManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationTakeoverViewModel get() {
    return newInstance(savedStateHandleProvider.get(), takeoverContentManagerProvider.get(), analyticsProvider.get());
  }

  public static NotificationTakeoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TakeoverContentManager> takeoverContentManagerProvider,
      Provider<TakeoverAnalytics> analyticsProvider) {
    return new NotificationTakeoverViewModel_Factory(savedStateHandleProvider, takeoverContentManagerProvider, analyticsProvider);
  }

  /**
   * Does no checks of its own, and passes the arguments to the constructor exactly as given.
   */
  public static NotificationTakeoverViewModel newInstance(SavedStateHandle savedStateHandle,
      TakeoverContentManager takeoverContentManager, TakeoverAnalytics analytics) {
    return new NotificationTakeoverViewModel(savedStateHandle, takeoverContentManager, analytics);
  }
}
