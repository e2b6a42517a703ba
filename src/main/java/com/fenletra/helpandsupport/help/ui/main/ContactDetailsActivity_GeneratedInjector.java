/*
 * Declares the single method a component implements to fill a ContactDetailsActivity's injected
 * fields.
 */
package com.fenletra.helpandsupport.help.ui.main;

public interface ContactDetailsActivity_GeneratedInjector {
  void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity);
}
