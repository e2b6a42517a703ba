/*
 * Builds MerchantsRefundLimitUpdateSuccessViewModel instances for the injection graph from two
 * providers, one for analytics and one for saved state. create wraps the providers once. Each get
 * resolves both and hands them to newInstance, which calls the constructor, so every get returns a
 * new view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsRefundLimitUpdateSuccessViewModel_Factory implements Factory<MerchantsRefundLimitUpdateSuccessViewModel> {
  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantsRefundLimitUpdateSuccessViewModel_Factory(
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are asked for a value on each call. The argument order must match the
   * constructor's.
   */
  @Override
  public MerchantsRefundLimitUpdateSuccessViewModel get() {
    return newInstance(analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantsRefundLimitUpdateSuccessViewModel_Factory create(
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsRefundLimitUpdateSuccessViewModel_Factory(analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Used directly when the caller already has both dependencies and needs no providers.
   */
  public static MerchantsRefundLimitUpdateSuccessViewModel newInstance(MerchantsAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new MerchantsRefundLimitUpdateSuccessViewModel(analytics, savedStateHandle);
  }
}
