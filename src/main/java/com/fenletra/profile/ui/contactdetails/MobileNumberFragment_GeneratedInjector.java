/*
 * Method the fragment's component offers to inject the fields of a MobileNumberFragment.
 */
package com.fenletra.profile.ui.contactdetails;

public interface MobileNumberFragment_GeneratedInjector {
  void injectMobileNumberFragment(MobileNumberFragment mobileNumberFragment);
}
