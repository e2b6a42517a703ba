/*
 * Declares the single method the fragment's component uses to inject an InactiveOnlyHubFragment.
 */
package com.fenletra.paymentmandates.ui.inactiveonlyhub.view;

public interface InactiveOnlyHubFragment_GeneratedInjector {
  void injectInactiveOnlyHubFragment(InactiveOnlyHubFragment inactiveOnlyHubFragment);
}
