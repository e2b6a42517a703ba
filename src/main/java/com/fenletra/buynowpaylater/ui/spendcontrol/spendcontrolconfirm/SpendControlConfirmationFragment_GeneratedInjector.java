/*
 * Declares the method through which the fragment component injects a confirmation fragment's
 * fields.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm;

public interface SpendControlConfirmationFragment_GeneratedInjector {
  void injectSpendControlConfirmationFragment(
      SpendControlConfirmationFragment spendControlConfirmationFragment);
}
