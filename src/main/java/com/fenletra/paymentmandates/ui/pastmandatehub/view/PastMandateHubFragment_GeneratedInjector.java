/*
 * Contract through which the fragment component injects a PastMandateHubFragment.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.view;

public interface PastMandateHubFragment_GeneratedInjector {
  void injectPastMandateHubFragment(PastMandateHubFragment pastMandateHubFragment);
}
