/*
 * Builds a PermissionDeniedViewModel from a single ErrorsAnalytics dependency. get() pulls a value
 * from the stored provider and hands it to newInstance, which calls the view model constructor.
 * create() wraps a provider in a new factory.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class PermissionDeniedViewModel_Factory implements Factory<PermissionDeniedViewModel> {
  private final Provider<ErrorsAnalytics> analyticsProvider;

  public PermissionDeniedViewModel_Factory(Provider<ErrorsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PermissionDeniedViewModel get() {
    // The provider is asked on every call, so each get() yields a separate view model.
    return newInstance(analyticsProvider.get());
  }

  public static PermissionDeniedViewModel_Factory create(
      Provider<ErrorsAnalytics> analyticsProvider) {
    return new PermissionDeniedViewModel_Factory(analyticsProvider);
  }

  public static PermissionDeniedViewModel newInstance(ErrorsAnalytics analytics) {
    return new PermissionDeniedViewModel(analytics);
  }
}
