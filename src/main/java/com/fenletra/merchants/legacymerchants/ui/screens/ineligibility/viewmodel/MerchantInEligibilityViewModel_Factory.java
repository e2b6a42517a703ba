/*
 * Supplies MerchantInEligibilityViewModel instances from providers of the merchants model,
 * analytics and a SavedStateHandle. create wraps the three providers in a new factory. Each get()
 * resolves them in that order and passes the values to newInstance, which calls the constructor
 * and can also be used directly with ready values. The parameter order is the same across the
 * constructor, create, get and newInstance. A change to the dependencies therefore has to be
 * mirrored in all four places.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;

public final class MerchantInEligibilityViewModel_Factory implements Factory<MerchantInEligibilityViewModel> {
  private final Provider<MerchantsModel> merchantsModelProvider;

  private final Provider<MerchantsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MerchantInEligibilityViewModel_Factory(Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.merchantsModelProvider = merchantsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MerchantInEligibilityViewModel get() {
    // Every call queries all three providers again and builds a new view model from whatever they
    // return at that moment.
    return newInstance(merchantsModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MerchantInEligibilityViewModel_Factory create(
      Provider<MerchantsModel> merchantsModelProvider,
      Provider<MerchantsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MerchantInEligibilityViewModel_Factory(merchantsModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static MerchantInEligibilityViewModel newInstance(MerchantsModel merchantsModel,
      MerchantsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new MerchantInEligibilityViewModel(merchantsModel, analytics, savedStateHandle);
  }
}
