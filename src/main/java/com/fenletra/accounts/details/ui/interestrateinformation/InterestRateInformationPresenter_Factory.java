/*
 * Creates InterestRateInformationPresenter instances from an InterestRateInformationModel and an
 * InterestRateInformationAnalytics. get resolves both from their providers and passes them to
 * newInstance, which calls the presenter constructor, while create only wraps the two providers.
 * Nothing is cached here, so each get builds a new presenter.
 */
package com.fenletra.accounts.details.ui.interestrateinformation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.interestrateinformation.InterestRateInformationModel;
import com.fenletra.accounts.details.ui.analytics.InterestRateInformationAnalytics;

public final class InterestRateInformationPresenter_Factory implements Factory<InterestRateInformationPresenter> {
  private final Provider<InterestRateInformationModel> interestRateInformationModelProvider;

  private final Provider<InterestRateInformationAnalytics> interestRateInformationAnalyticsProvider;

  public InterestRateInformationPresenter_Factory(
      Provider<InterestRateInformationModel> interestRateInformationModelProvider,
      Provider<InterestRateInformationAnalytics> interestRateInformationAnalyticsProvider) {
    this.interestRateInformationModelProvider = interestRateInformationModelProvider;
    this.interestRateInformationAnalyticsProvider = interestRateInformationAnalyticsProvider;
  }

  @Override
  public InterestRateInformationPresenter get() {
    // The model is resolved before the analytics, in the same order the constructor takes them.
    return newInstance(interestRateInformationModelProvider.get(), interestRateInformationAnalyticsProvider.get());
  }

  public static InterestRateInformationPresenter_Factory create(
      Provider<InterestRateInformationModel> interestRateInformationModelProvider,
      Provider<InterestRateInformationAnalytics> interestRateInformationAnalyticsProvider) {
    return new InterestRateInformationPresenter_Factory(interestRateInformationModelProvider, interestRateInformationAnalyticsProvider);
  }

  public static InterestRateInformationPresenter newInstance(
      InterestRateInformationModel interestRateInformationModel,
      InterestRateInformationAnalytics interestRateInformationAnalytics) {
    // The arguments are passed through unchecked, so any null reaches the presenter constructor as
    // it is.
    return new InterestRateInformationPresenter(interestRateInformationModel, interestRateInformationAnalytics);
  }
}
