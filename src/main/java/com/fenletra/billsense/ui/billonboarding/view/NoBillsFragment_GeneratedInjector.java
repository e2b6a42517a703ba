package com.fenletra.billsense.ui.billonboarding.view;

/**
 * Entry point that injects members into the fragment. Components implement this interface.
 */
public interface NoBillsFragment_GeneratedInjector {
  void injectNoBillsFragment(NoBillsFragment noBillsFragment);
}
