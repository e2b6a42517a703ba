/*
 * Dagger component contract that injects the members of an AddManualBillFragment instance.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment;

public interface AddManualBillFragment_GeneratedInjector {
  void injectAddManualBillFragment(AddManualBillFragment addManualBillFragment);
}
