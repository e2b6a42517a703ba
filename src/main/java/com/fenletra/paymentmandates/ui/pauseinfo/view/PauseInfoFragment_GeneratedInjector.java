/*
 * Contract through which the fragment component injects a PauseInfoFragment.
 */
package com.fenletra.paymentmandates.ui.pauseinfo.view;

public interface PauseInfoFragment_GeneratedInjector {
  void injectPauseInfoFragment(PauseInfoFragment pauseInfoFragment);
}
