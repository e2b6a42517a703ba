/*
 * Hilt_CustomerDetailsFragment casts its component to this type to inject the fragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.view;

public interface CustomerDetailsFragment_GeneratedInjector {
    void injectCustomerDetailsFragment(CustomerDetailsFragment customerDetailsFragment);
}
