package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterAmountFragment}'s injected members.
 */
public interface FilterAmountFragment_GeneratedInjector {
  void injectFilterAmountFragment(FilterAmountFragment filterAmountFragment);
}
