/*
 * Builds the error-screen view model from three providers. Each get() reads one value from every
 * provider and passes them to newInstance, which is the only place here that calls the
 * constructor. create() only stores the providers, so nothing is fetched until get() runs.
 */
package com.fenletra.customercrs.ui.error.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.error.analytics.ErrorAnalyticsFactory;

public final class CustomerCRSErrorViewModel_Factory implements Factory<CustomerCRSErrorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  public CustomerCRSErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorAnalyticsFactory> analyticsFactoryProvider,
      Provider<CustomerCRSModel> customerCRSModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.customerCRSModelProvider = customerCRSModelProvider;
  }

  @Override
  public CustomerCRSErrorViewModel get() {
    // Arguments are evaluated left to right, so the saved-state provider is read first, then the
    // analytics factory, then the model. If a provider throws, construction stops before the later
    // providers are read.
    return newInstance(savedStateHandleProvider.get(), analyticsFactoryProvider.get(), customerCRSModelProvider.get());
  }

  public static CustomerCRSErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorAnalyticsFactory> analyticsFactoryProvider,
      Provider<CustomerCRSModel> customerCRSModelProvider) {
    return new CustomerCRSErrorViewModel_Factory(savedStateHandleProvider, analyticsFactoryProvider, customerCRSModelProvider);
  }

  /**
   * Static, so callers that already hold the three values can build the view model without any
   * providers.
   */
  public static CustomerCRSErrorViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorAnalyticsFactory analyticsFactory, CustomerCRSModel customerCRSModel) {
    return new CustomerCRSErrorViewModel(savedStateHandle, analyticsFactory, customerCRSModel);
  }
}
