package com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics.ProductDetailsAnalytics;

public final class ProductDetailsViewModel_Factory implements d_2<ProductDetailsViewModel> {
  private final h_2<ZeroProductOriginationModel> modelProvider;

  private final h_2<ProductDetailsAnalytics> analyticsProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  /**
   * Factory for ProductDetailsViewModel; holds providers, not values, so each get() resolves fresh
   * dependencies.
   */
  public ProductDetailsViewModel_Factory(h_2<ZeroProductOriginationModel> modelProvider,
      h_2<ProductDetailsAnalytics> analyticsProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Providers are read in constructor-argument order: model, analytics, then saved state.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      h_2<ZeroProductOriginationModel> modelProvider,
      h_2<ProductDetailsAnalytics> analyticsProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the ProductDetailsViewModel constructor; swapping the two h_2 fields
   * in get() would not compile since types differ.
   */
  public static ProductDetailsViewModel newInstance(ZeroProductOriginationModel model,
      ProductDetailsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new ProductDetailsViewModel(model, analytics, savedStateHandle);
  }
}
