package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterDateCustomFragment}'s injected members.
 */
public interface FilterDateCustomFragment_GeneratedInjector {
  void injectFilterDateCustomFragment(FilterDateCustomFragment filterDateCustomFragment);
}
