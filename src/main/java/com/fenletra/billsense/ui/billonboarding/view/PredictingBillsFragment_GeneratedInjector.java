package com.fenletra.billsense.ui.billonboarding.view;

/**
 * Entry point that injects members into the fragment. Components implement this interface.
 */
public interface PredictingBillsFragment_GeneratedInjector {
  void injectPredictingBillsFragment(PredictingBillsFragment predictingBillsFragment);
}
