/*
 * Builds CustomerCRSAddCountryViewModel from a CustomerCRSModel and an AddCountryAnalytics, each
 * taken from its provider when get is called. The Hilt modules in this package map the ViewModel
 * class to the instance this constructor path yields, which lets a lookup by class key reach the
 * view model.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.addcountry.analytics.AddCountryAnalytics;

public final class CustomerCRSAddCountryViewModel_Factory implements Factory<CustomerCRSAddCountryViewModel> {
  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  /**
   * Provides the same AddCountryAnalytics type that AddCountryAnalytics_Factory produces.
   */
  private final Provider<AddCountryAnalytics> analyticsProvider;

  public CustomerCRSAddCountryViewModel_Factory(
      Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<AddCountryAnalytics> analyticsProvider) {
    this.customerCRSModelProvider = customerCRSModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerCRSAddCountryViewModel get() {
    // Creates a new view model on every call. Keeping one instance across configuration changes is
    // left to the ViewModel store, not to this factory.
    return newInstance(customerCRSModelProvider.get(), analyticsProvider.get());
  }

  public static CustomerCRSAddCountryViewModel_Factory create(
      Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<AddCountryAnalytics> analyticsProvider) {
    return new CustomerCRSAddCountryViewModel_Factory(customerCRSModelProvider, analyticsProvider);
  }

  /**
   * The parameter order matches the constructor: model first, then analytics.
   */
  public static CustomerCRSAddCountryViewModel newInstance(CustomerCRSModel customerCRSModel,
      AddCountryAnalytics analytics) {
    return new CustomerCRSAddCountryViewModel(customerCRSModel, analytics);
  }
}
