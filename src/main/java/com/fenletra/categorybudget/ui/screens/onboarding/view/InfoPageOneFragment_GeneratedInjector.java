/*
 * The component is cast to this interface in Hilt_InfoPageOneFragment.inject() to inject the
 * fragment.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

public interface InfoPageOneFragment_GeneratedInjector {
  void injectInfoPageOneFragment(InfoPageOneFragment infoPageOneFragment);
}
