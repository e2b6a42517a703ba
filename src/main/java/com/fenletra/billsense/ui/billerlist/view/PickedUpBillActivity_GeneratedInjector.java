package com.fenletra.billsense.ui.billerlist.view;

/**
 * Implemented by the generated component, which sets the {@code PickedUpBillActivity}'s injected members.
 */
public interface PickedUpBillActivity_GeneratedInjector {
  void injectPickedUpBillActivity(PickedUpBillActivity pickedUpBillActivity);
}
