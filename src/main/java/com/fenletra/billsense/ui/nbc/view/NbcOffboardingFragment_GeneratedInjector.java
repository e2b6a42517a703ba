/*
 * Hilt_NbcOffboardingFragment.inject() casts its component to this interface to inject members.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcOffboardingFragment_GeneratedInjector {
  void injectNbcOffboardingFragment(NbcOffboardingFragment fragment);
}
