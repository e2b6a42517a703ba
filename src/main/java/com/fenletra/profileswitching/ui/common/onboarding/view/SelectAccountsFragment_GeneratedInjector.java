package com.fenletra.profileswitching.ui.common.onboarding.view;

/**
 * This is the injector class for this particular fragment.
 */
public interface SelectAccountsFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from inject(), which guards the call with its injected flag.
   */
  void injectSelectAccountsFragment(SelectAccountsFragment selectAccountsFragment);
}
