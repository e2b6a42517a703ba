/*
 * Dagger component contract that injects the members of a ManualBillSuccessFragment instance.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment;

public interface ManualBillSuccessFragment_GeneratedInjector {
  void injectManualBillSuccessFragment(ManualBillSuccessFragment manualBillSuccessFragment);
}
