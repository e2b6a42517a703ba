/*
 * Declares the call a component uses to inject an EmptyHubFragment.
 */
package com.fenletra.paymentmandates.ui.emptyhub.view;

public interface EmptyHubFragment_GeneratedInjector {
  void injectEmptyHubFragment(EmptyHubFragment emptyHubFragment);
}
