/*
 * Builds BusinessProfileSetupConfirmationViewModel instances from an analytics provider. get pulls
 * an analytics value and passes it to newInstance, which calls the view model constructor. create
 * only wraps the provider in a new factory, and newInstance can be called with a value that is
 * already at hand.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.analytics.BusinessProfileSetupConfirmationAnalytics;

public final class BusinessProfileSetupConfirmationViewModel_Factory implements Factory<BusinessProfileSetupConfirmationViewModel> {
  private final Provider<BusinessProfileSetupConfirmationAnalytics> analyticsProvider;

  public BusinessProfileSetupConfirmationViewModel_Factory(
      Provider<BusinessProfileSetupConfirmationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessProfileSetupConfirmationViewModel get() {
    // Nothing is cached, so each call constructs another view model.
    return newInstance(analyticsProvider.get());}

  public static BusinessProfileSetupConfirmationViewModel_Factory create(
      Provider<BusinessProfileSetupConfirmationAnalytics> analyticsProvider) {
    return new BusinessProfileSetupConfirmationViewModel_Factory(analyticsProvider);
  }

  public static BusinessProfileSetupConfirmationViewModel newInstance(
      BusinessProfileSetupConfirmationAnalytics analytics) {
    return new BusinessProfileSetupConfirmationViewModel(analytics);
  }
}
