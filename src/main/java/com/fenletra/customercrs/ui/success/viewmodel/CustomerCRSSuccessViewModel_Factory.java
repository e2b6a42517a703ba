/*
 * Builds the success view model from a success-analytics provider and a model provider. The
 * factory only stores these, and each get() reads both and constructs a new view model through
 * newInstance.
 */
package com.fenletra.customercrs.ui.success.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.success.analytics.SuccessAnalytics;

public final class CustomerCRSSuccessViewModel_Factory implements Factory<CustomerCRSSuccessViewModel> {
  private final Provider<SuccessAnalytics> analyticsProvider;

  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  public CustomerCRSSuccessViewModel_Factory(Provider<SuccessAnalytics> analyticsProvider,
      Provider<CustomerCRSModel> customerCRSModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.customerCRSModelProvider = customerCRSModelProvider;
  }

  @Override
  public CustomerCRSSuccessViewModel get() {
    // Arguments are evaluated left to right, so the analytics provider is read before the model
    // provider.
    return newInstance(analyticsProvider.get(), customerCRSModelProvider.get());
  }

  public static CustomerCRSSuccessViewModel_Factory create(
      Provider<SuccessAnalytics> analyticsProvider,
      Provider<CustomerCRSModel> customerCRSModelProvider) {
    return new CustomerCRSSuccessViewModel_Factory(analyticsProvider, customerCRSModelProvider);
  }

  /**
   * The only place the constructor is called, shared by get() and by direct callers.
   */
  public static CustomerCRSSuccessViewModel newInstance(SuccessAnalytics analytics,
      CustomerCRSModel customerCRSModel) {
    return new CustomerCRSSuccessViewModel(analytics, customerCRSModel);
  }
}
