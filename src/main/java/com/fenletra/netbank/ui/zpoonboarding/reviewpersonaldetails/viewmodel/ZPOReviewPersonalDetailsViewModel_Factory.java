/*
 * Supplies ZPOReviewPersonalDetailsViewModel instances from two providers, fixed when the factory
 * is built, that yield a ZeroProductOriginationModel and a ReviewPersonalDetailsAnalytics. Each
 * get() call resolves both and passes them to the constructor through newInstance, so every call
 * yields a new view model.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.analytics.ReviewPersonalDetailsAnalytics;

public final class ZPOReviewPersonalDetailsViewModel_Factory implements Factory<ZPOReviewPersonalDetailsViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ReviewPersonalDetailsAnalytics> analyticsProvider;

  public ZPOReviewPersonalDetailsViewModel_Factory(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ReviewPersonalDetailsAnalytics> analyticsProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOReviewPersonalDetailsViewModel get() {
    // The arguments are resolved in the constructor's parameter order, model first and then
    // analytics. If that constructor changes, this call, newInstance, create and the fields must
    // be kept aligned.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a factory bound to the
   * given providers.
   */
  public static ZPOReviewPersonalDetailsViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ReviewPersonalDetailsAnalytics> analyticsProvider) {
    return new ZPOReviewPersonalDetailsViewModel_Factory(zpoModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved.
   */
  public static ZPOReviewPersonalDetailsViewModel newInstance(ZeroProductOriginationModel zpoModel,
      ReviewPersonalDetailsAnalytics analytics) {
    return new ZPOReviewPersonalDetailsViewModel(zpoModel, analytics);
  }
}
