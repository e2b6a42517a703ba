/*
 * Lets the dependency component inject fields into a FraudActionDoneFragment.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone;

public interface FraudActionDoneFragment_GeneratedInjector {
  void injectFraudActionDoneFragment(FraudActionDoneFragment fraudActionDoneFragment);
}
