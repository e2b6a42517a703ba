/*
 * Lets Hilt's component inject the fields of an AwardsHubFragment instance.
 */
package com.fenletra.creditcardawards.awardshub.ui.view;

public interface AwardsHubFragment_GeneratedInjector {

  void injectAwardsHubFragment(AwardsHubFragment awardsHubFragment);
}
