package com.fenletra.businessinsights.ui.insights.view.customerinsights.nonmerchant;

/**
 * Implemented by the generated component, which sets the {@code NonMerchantCustomerFragment}'s injected members.
 */
public interface NonMerchantCustomerFragment_GeneratedInjector {
  void injectNonMerchantCustomerFragment(NonMerchantCustomerFragment nonMerchantCustomerFragment);
}
