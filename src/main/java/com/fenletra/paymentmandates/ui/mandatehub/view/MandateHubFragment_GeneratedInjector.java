/*
 * Declares the component's injection entry point for MandateHubFragment instances.
 */
package com.fenletra.paymentmandates.ui.mandatehub.view;

public interface MandateHubFragment_GeneratedInjector {
  void injectMandateHubFragment(MandateHubFragment mandateHubFragment);
}
