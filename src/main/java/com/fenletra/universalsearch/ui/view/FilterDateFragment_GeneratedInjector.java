package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterDateFragment}'s injected members.
 */
public interface FilterDateFragment_GeneratedInjector {
  void injectFilterDateFragment(FilterDateFragment filterDateFragment);
}
