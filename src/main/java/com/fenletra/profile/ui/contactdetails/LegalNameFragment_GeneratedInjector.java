/*
 * Method the fragment's component offers to inject the fields of a LegalNameFragment.
 */
package com.fenletra.profile.ui.contactdetails;

public interface LegalNameFragment_GeneratedInjector {
  void injectLegalNameFragment(LegalNameFragment legalNameFragment);
}
