package com.fenletra.offershub.shoppinghub.ui.optout.view;

/**
 * Generated entry point to inject into the dagger graph bindings for
 * com.fenletra.offershub.shoppinghub.ui.optout.view.OptOutSuccessFragment
 */
public interface OptOutSuccessFragment_GeneratedInjector {
  /**
   * Called once per fragment instance by inject in the generated base class.
   */
  void injectOptOutSuccessFragment(OptOutSuccessFragment fragment);
}
