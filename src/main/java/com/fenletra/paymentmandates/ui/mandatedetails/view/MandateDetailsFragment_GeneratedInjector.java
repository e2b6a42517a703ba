/*
 * Declares the component's injection entry point for MandateDetailsFragment instances.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.view;

public interface MandateDetailsFragment_GeneratedInjector {
  void injectMandateDetailsFragment(MandateDetailsFragment mandateDetailsFragment);
}
