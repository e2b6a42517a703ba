/*
 * Produces CountrySelectionViewModel for Dagger from a CustomerCRSModel provider and a
 * CountrySelectionAnalytics provider. create wraps both providers, get resolves them and forwards
 * the results to newInstance, and newInstance calls the constructor, so it can also build the view
 * model from ready dependencies.
 */
package com.fenletra.customercrs.ui.countryselection.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.countryselection.analytics.CountrySelectionAnalytics;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  private final Provider<CountrySelectionAnalytics> analyticsProvider;

  public CountrySelectionViewModel_Factory(Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<CountrySelectionAnalytics> analyticsProvider) {
    this.customerCRSModelProvider = customerCRSModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // The model provider is resolved before the analytics provider, and each call yields a new
    // view model instance.
    return newInstance(customerCRSModelProvider.get(), analyticsProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<CountrySelectionAnalytics> analyticsProvider) {
    return new CountrySelectionViewModel_Factory(customerCRSModelProvider, analyticsProvider);
  }

  public static CountrySelectionViewModel newInstance(CustomerCRSModel customerCRSModel,
      CountrySelectionAnalytics analytics) {
    return new CountrySelectionViewModel(customerCRSModel, analytics);
  }
}
