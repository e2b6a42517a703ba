/*
 * Lets the fragment component inject members into a RepaymentSelectorFragment.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector;

public interface RepaymentSelectorFragment_GeneratedInjector {
  void injectRepaymentSelectorFragment(RepaymentSelectorFragment repaymentSelectorFragment);
}
