/*
 * Declares the method a Hilt component implements to inject AddNewPayIdFragment.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view;

public interface AddNewPayIdFragment_GeneratedInjector {
  void injectAddNewPayIdFragment(AddNewPayIdFragment addNewPayIdFragment);
}
