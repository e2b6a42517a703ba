/*
 * Supplies ZPOReviewContactDetailsViewModel instances from three providers, fixed when the factory
 * is built, that yield a SavedStateHandle, a ZeroProductOriginationModel and a
 * ReviewContactDetailsAnalytics. Each get() call resolves all three and hands them to the view
 * model constructor through newInstance, so every call yields a new view model.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.analytics.ReviewContactDetailsAnalytics;

public final class ZPOReviewContactDetailsViewModel_Factory implements Factory<ZPOReviewContactDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ReviewContactDetailsAnalytics> analyticsProvider;

  public ZPOReviewContactDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ReviewContactDetailsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOReviewContactDetailsViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order. If the view
    // model constructor's parameters change, this call, newInstance, create and the fields must
    // change with it.
    return newInstance(savedStateHandleProvider.get(), zpoModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a factory bound to the
   * given providers.
   */
  public static ZPOReviewContactDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ReviewContactDetailsAnalytics> analyticsProvider) {
    return new ZPOReviewContactDetailsViewModel_Factory(savedStateHandleProvider, zpoModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved.
   */
  public static ZPOReviewContactDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ZeroProductOriginationModel zpoModel, ReviewContactDetailsAnalytics analytics) {
    return new ZPOReviewContactDetailsViewModel(savedStateHandle, zpoModel, analytics);
  }
}
