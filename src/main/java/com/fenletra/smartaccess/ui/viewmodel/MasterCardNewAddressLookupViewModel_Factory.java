/*
 * Builds a MasterCardNewAddressLookupViewModel for Dagger from the SmartAccessContentModel and the
 * new-address-lookup analytics. The factory keeps both providers. Each get() call fetches one
 * value from each and passes them to newInstance, which calls the constructor. create() wires
 * providers into a new factory.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.NewAddressLookupAnalytics;

public final class MasterCardNewAddressLookupViewModel_Factory implements Factory<MasterCardNewAddressLookupViewModel> {
  private final Provider<SmartAccessContentModel> modelProvider;

  private final Provider<NewAddressLookupAnalytics> analyticsProvider;

  public MasterCardNewAddressLookupViewModel_Factory(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<NewAddressLookupAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MasterCardNewAddressLookupViewModel get() {
    // The model is fetched before the analytics, matching the constructor's order; each call
    // returns a new view model.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static MasterCardNewAddressLookupViewModel_Factory create(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<NewAddressLookupAnalytics> analyticsProvider) {
    return new MasterCardNewAddressLookupViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static MasterCardNewAddressLookupViewModel newInstance(SmartAccessContentModel model,
      NewAddressLookupAnalytics analytics) {
    return new MasterCardNewAddressLookupViewModel(model, analytics);
  }
}
