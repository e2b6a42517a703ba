/*
 * Injection hook that Hilt_AwardsHubUpLiftActivity calls on its component, once per activity.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift;

public interface AwardsHubUpLiftActivity_GeneratedInjector {
  void injectAwardsHubUpLiftActivity(AwardsHubUpLiftActivity awardshubUpliftActivity);
}
