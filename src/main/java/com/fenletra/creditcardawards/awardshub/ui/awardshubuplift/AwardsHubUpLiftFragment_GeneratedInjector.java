/*
 * Injection hook that Hilt_AwardsHubUpLiftFragment calls on its component, once per fragment
 * instance.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift;

public interface AwardsHubUpLiftFragment_GeneratedInjector {
  void injectAwardsHubUpLiftFragment(AwardsHubUpLiftFragment awardshubUpliftFragment);
}
