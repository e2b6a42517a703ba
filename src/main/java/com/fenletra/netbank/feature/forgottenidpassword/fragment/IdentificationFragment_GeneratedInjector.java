/*
 * Declares the method through which IdentificationFragment's fields are injected.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

public interface IdentificationFragment_GeneratedInjector {
  void injectIdentificationFragment(IdentificationFragment identificationFragment);
}
