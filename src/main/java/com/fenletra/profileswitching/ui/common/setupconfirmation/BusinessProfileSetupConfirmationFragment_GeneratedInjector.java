/*
 * Declares the one method a component uses to inject dependencies into
 * BusinessProfileSetupConfirmationFragment.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation;

public interface BusinessProfileSetupConfirmationFragment_GeneratedInjector {
  void injectBusinessProfileSetupConfirmationFragment(
      BusinessProfileSetupConfirmationFragment businessProfileSetupConfirmationFragment);
}
