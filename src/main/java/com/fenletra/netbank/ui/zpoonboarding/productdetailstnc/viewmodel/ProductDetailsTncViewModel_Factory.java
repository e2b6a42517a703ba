/*
 * Supplies ProductDetailsTncViewModel instances from two providers, a ZeroProductOriginationModel
 * and a SavedStateHandle, which the constructor or create captures once.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;

public final class ProductDetailsTncViewModel_Factory implements Factory<ProductDetailsTncViewModel> {
  private final Provider<ZeroProductOriginationModel> modelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailsTncViewModel_Factory(Provider<ZeroProductOriginationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsTncViewModel get() {
    // Both providers are asked again on every call and a new view model is returned. The arguments
    // go model first, then saved state, matching newInstance.
    return newInstance(modelProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsTncViewModel_Factory create(
      Provider<ZeroProductOriginationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsTncViewModel_Factory(modelProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both objects build the view model directly, bypassing the
   * providers.
   */
  public static ProductDetailsTncViewModel newInstance(ZeroProductOriginationModel model,
      SavedStateHandle savedStateHandle) {
    return new ProductDetailsTncViewModel(model, savedStateHandle);
  }
}
