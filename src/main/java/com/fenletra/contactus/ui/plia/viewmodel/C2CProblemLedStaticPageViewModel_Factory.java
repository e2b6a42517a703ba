/*
 * Creates C2CProblemLedStaticPageViewModel objects on request: the constructor stores three
 * providers, and get() asks each provider for a value and hands the three values to newInstance,
 * which runs the view model's constructor. create wraps the given providers in a new factory.
 * newInstance can be called directly when the three values are already at hand. Nothing is cached,
 * so each get() builds a new view model.
 */
package com.fenletra.contactus.ui.plia.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.contactus.business.model.ClickToCallModel;
import com.fenletra.contactus.ui.data.ClickToCallAnalytics;

public final class C2CProblemLedStaticPageViewModel_Factory implements Factory<C2CProblemLedStaticPageViewModel> {
  private final Provider<SavedStateHandle> saveStateArgumentProvider;

  private final Provider<ClickToCallModel> clickToCallModelProvider;

  private final Provider<ClickToCallAnalytics> analyticsProvider;

  public C2CProblemLedStaticPageViewModel_Factory(
      Provider<SavedStateHandle> saveStateArgumentProvider,
      Provider<ClickToCallModel> clickToCallModelProvider,
      Provider<ClickToCallAnalytics> analyticsProvider) {
    this.saveStateArgumentProvider = saveStateArgumentProvider;
    this.clickToCallModelProvider = clickToCallModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public C2CProblemLedStaticPageViewModel get() {
    // Providers are queried here, not in the constructor, so each call takes whatever the
    // providers supply at that moment, passed in constructor-parameter order.
    return newInstance(saveStateArgumentProvider.get(), clickToCallModelProvider.get(), analyticsProvider.get());
  }

  public static C2CProblemLedStaticPageViewModel_Factory create(
      Provider<SavedStateHandle> saveStateArgumentProvider,
      Provider<ClickToCallModel> clickToCallModelProvider,
      Provider<ClickToCallAnalytics> analyticsProvider) {
    return new C2CProblemLedStaticPageViewModel_Factory(saveStateArgumentProvider, clickToCallModelProvider, analyticsProvider);
  }

  public static C2CProblemLedStaticPageViewModel newInstance(SavedStateHandle saveStateArgument,
      ClickToCallModel clickToCallModel, ClickToCallAnalytics analytics) {
    return new C2CProblemLedStaticPageViewModel(saveStateArgument, clickToCallModel, analytics);
  }
}
