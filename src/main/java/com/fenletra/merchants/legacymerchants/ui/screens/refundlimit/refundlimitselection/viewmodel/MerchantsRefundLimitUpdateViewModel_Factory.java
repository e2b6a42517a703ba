/*
 * Builds MerchantsRefundLimitUpdateViewModel instances for the injection graph from providers of
 * merchants data, analytics and saved state. create wraps the three providers once. Each get call
 * then resolves all three and passes them to newInstance, which runs the view model constructor,
 * so every get yields a new view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantsRefundLimitUpdateViewModel_Factory implements Factory<MerchantsRefundLimitUpdateViewModel> {
  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantsRefundLimitUpdateViewModel_Factory(
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantsModelProvider = merchantsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are queried on every call, so each dependency's own scoping decides whether view
   * models share it.
   */
  @Override
  public MerchantsRefundLimitUpdateViewModel get() {
    return newInstance(merchantsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantsRefundLimitUpdateViewModel_Factory create(
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantsRefundLimitUpdateViewModel_Factory(merchantsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Entry point for code that holds the dependencies directly. The parameter order follows the
   * constructor's.
   */
  public static MerchantsRefundLimitUpdateViewModel newInstance(MerchantsModel merchantsModel,
      MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MerchantsRefundLimitUpdateViewModel(merchantsModel, analytics, savedStateHandle);
  }
}
