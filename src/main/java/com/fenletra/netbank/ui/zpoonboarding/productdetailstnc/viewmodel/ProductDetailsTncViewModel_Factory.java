package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;

/**
 * Factory for ProductDetailsTncViewModel; unlike the product details one it takes no analytics
 * dependency.
 */
public final class ProductDetailsTncViewModel_Factory implements d_2<ProductDetailsTncViewModel> {
  private final h_2<ZeroProductOriginationModel> modelProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailsTncViewModel_Factory(h_2<ZeroProductOriginationModel> modelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsTncViewModel get() {
    // Both providers are read on every get(), so each call builds a new view model.
    return newInstance(modelProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsTncViewModel_Factory create(
      h_2<ZeroProductOriginationModel> modelProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsTncViewModel_Factory(modelProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order matches the ProductDetailsTncViewModel constructor: model first, then saved
   * state.
   */
  public static ProductDetailsTncViewModel newInstance(ZeroProductOriginationModel model,
      SavedStateHandle savedStateHandle) {
    return new ProductDetailsTncViewModel(model, savedStateHandle);
  }
}
