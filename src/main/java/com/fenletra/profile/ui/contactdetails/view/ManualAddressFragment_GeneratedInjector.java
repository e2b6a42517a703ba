/*
 * Declares the single call that injects dependencies into a ManualAddressFragment.
 */
package com.fenletra.profile.ui.contactdetails.view;

public interface ManualAddressFragment_GeneratedInjector {
  void injectManualAddressFragment(ManualAddressFragment manualAddressFragment);
}
