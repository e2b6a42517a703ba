package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view;

/**
 * Injects the fields of {@link OriginationWelcomeFragment}.
 */
public interface OriginationWelcomeFragment_GeneratedInjector {

  /**
   * Implemented by the fragment component; called once from inject() with this fragment.
   */
  void injectOriginationWelcomeFragment(OriginationWelcomeFragment originationWelcomeFragment);
}
