/*
 * One method a component implements to inject a PostalAddressFragment.
 */
package com.fenletra.profile.ui.contactdetails;

// Injects the fragment's dependencies.
public interface PostalAddressFragment_GeneratedInjector {
  void injectPostalAddressFragment(PostalAddressFragment postalAddressFragment);
}
