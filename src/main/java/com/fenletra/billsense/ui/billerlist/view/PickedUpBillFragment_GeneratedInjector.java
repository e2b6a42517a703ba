package com.fenletra.billsense.ui.billerlist.view;

/**
 * Implemented by the generated component, which sets the {@code PickedUpBillFragment}'s injected members.
 */
public interface PickedUpBillFragment_GeneratedInjector {
  void injectPickedUpBillFragment(PickedUpBillFragment pickedUpBillFragment);
}
