/*
 * Lets Hilt's component inject the fields of an AwardsHubActivity instance.
 */
package com.fenletra.creditcardawards.awardshub.ui.view;

public interface AwardsHubActivity_GeneratedInjector {

  void injectAwardsHubActivity(AwardsHubActivity awardsHubActivity);
}
