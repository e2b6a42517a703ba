package com.fenletra.netbank.feature.origination.digitalactivation.activity;

/**
 * Generated class to inject dependencies for annotated fields and methods of {@link
 * AddressChangeActivity}.
 */
public interface AddressChangeActivity_GeneratedInjector {
  /**
   * Called by the injection framework to fill the annotated fields of the activity.
   */
  void injectAddressChangeActivity(AddressChangeActivity addressChangeActivity);
}
