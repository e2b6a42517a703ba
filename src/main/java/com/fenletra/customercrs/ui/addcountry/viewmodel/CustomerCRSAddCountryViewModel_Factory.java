package com.fenletra.customercrs.ui.addcountry.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.addcountry.analytics.AddCountryAnalytics;

/**
 * Builds the add-country view model from the CRS model and its analytics.
 */
public final class CustomerCRSAddCountryViewModel_Factory implements d_2<CustomerCRSAddCountryViewModel> {
  private final h_2<CustomerCRSModel> customerCRSModelProvider;

  private final h_2<AddCountryAnalytics> analyticsProvider;

  public CustomerCRSAddCountryViewModel_Factory(
      h_2<CustomerCRSModel> customerCRSModelProvider,
      h_2<AddCountryAnalytics> analyticsProvider) {
    this.customerCRSModelProvider = customerCRSModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerCRSAddCountryViewModel get() {
    // A new view model is made on every call. Any reuse of one instance has to come from the view
    // model framework.
    return newInstance(customerCRSModelProvider.get(), analyticsProvider.get());
  }

  public static CustomerCRSAddCountryViewModel_Factory create(
      h_2<CustomerCRSModel> customerCRSModelProvider,
      h_2<AddCountryAnalytics> analyticsProvider) {
    return new CustomerCRSAddCountryViewModel_Factory(customerCRSModelProvider, analyticsProvider);
  }

  public static CustomerCRSAddCountryViewModel newInstance(CustomerCRSModel customerCRSModel,
      AddCountryAnalytics analytics) {
    // The constructor argument order must match CustomerCRSAddCountryViewModel.
    return new CustomerCRSAddCountryViewModel(customerCRSModel, analytics);
  }
}
