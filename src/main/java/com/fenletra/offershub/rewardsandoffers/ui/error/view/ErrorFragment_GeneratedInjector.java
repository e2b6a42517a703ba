/*
 * Implemented by the Hilt component; calling injectErrorFragment fills ErrorFragment's injected
 * members.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.view;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
