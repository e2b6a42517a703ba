/*
 * Contract the contact-us fragment's base casts its component to for injecting that fragment.
 */
package com.fenletra.netbank.twowaypush.ui.contactus;

public interface FraudContactUsFragment_GeneratedInjector {
  void injectFraudContactUsFragment(FraudContactUsFragment fraudContactUsFragment);
}
