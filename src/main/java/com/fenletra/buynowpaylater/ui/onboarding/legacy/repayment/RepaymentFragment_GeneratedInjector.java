/*
 * One-method interface; the fragment base casts its generated component to it to inject the
 * fragment.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment;

public interface RepaymentFragment_GeneratedInjector {
  void injectRepaymentFragment(RepaymentFragment repaymentFragment);
}
