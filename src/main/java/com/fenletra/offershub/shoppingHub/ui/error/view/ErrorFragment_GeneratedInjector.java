/*
 * Declares the single hook that injects dependencies into an ErrorFragment instance.
 */
package com.fenletra.offershub.shoppinghub.ui.error.view;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
