package com.fenletra.customercrs.ui.success.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.success.analytics.SuccessAnalytics;

public final class CustomerCRSSuccessViewModel_Factory implements d_2<CustomerCRSSuccessViewModel> {
  private final h_2<SuccessAnalytics> analyticsProvider;

  private final h_2<CustomerCRSModel> customerCRSModelProvider;

  public CustomerCRSSuccessViewModel_Factory(h_2<SuccessAnalytics> analyticsProvider,
      h_2<CustomerCRSModel> customerCRSModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.customerCRSModelProvider = customerCRSModelProvider;
  }

  @Override
  public CustomerCRSSuccessViewModel get() {
    // Both providers are read on every call, so each get returns a new view model.
    return newInstance(analyticsProvider.get(), customerCRSModelProvider.get());
  }

  public static CustomerCRSSuccessViewModel_Factory create(
      h_2<SuccessAnalytics> analyticsProvider,
      h_2<CustomerCRSModel> customerCRSModelProvider) {
    return new CustomerCRSSuccessViewModel_Factory(analyticsProvider, customerCRSModelProvider);
  }

  /**
   * Argument order follows the view model constructor: analytics first, then the model.
   */
  public static CustomerCRSSuccessViewModel newInstance(SuccessAnalytics analytics,
      CustomerCRSModel customerCRSModel) {
    return new CustomerCRSSuccessViewModel(analytics, customerCRSModel);
  }
}
