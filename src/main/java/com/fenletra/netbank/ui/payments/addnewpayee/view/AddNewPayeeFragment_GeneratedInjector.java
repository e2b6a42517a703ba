/*
 * Declares the method a Hilt component implements to inject AddNewPayeeFragment.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.view;

public interface AddNewPayeeFragment_GeneratedInjector {
  void injectAddNewPayeeFragment(AddNewPayeeFragment addNewBsbAndAccountNumPayeeFragment);
}
