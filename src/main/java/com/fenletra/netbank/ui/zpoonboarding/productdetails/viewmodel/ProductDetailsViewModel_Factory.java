/*
 * Supplies ProductDetailsViewModel instances. The constructor or create captures the three
 * providers once. Each get call then asks all three for a value and hands them to newInstance in
 * the order model, analytics, saved state.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics.ProductDetailsAnalytics;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ZeroProductOriginationModel> modelProvider;

  private final Provider<ProductDetailsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailsViewModel_Factory(Provider<ZeroProductOriginationModel> modelProvider,
      Provider<ProductDetailsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Every call resolves all three providers again and constructs a new view model. Any sharing
    // of the model or analytics objects between view models therefore depends on how those
    // providers are scoped, not on this factory.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ZeroProductOriginationModel> modelProvider,
      Provider<ProductDetailsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers, so callers already holding the three objects can
   * build a view model directly with the same argument order.
   */
  public static ProductDetailsViewModel newInstance(ZeroProductOriginationModel model,
      ProductDetailsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new ProductDetailsViewModel(model, analytics, savedStateHandle);
  }
}
