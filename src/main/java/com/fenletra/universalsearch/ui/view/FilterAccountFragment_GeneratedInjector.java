package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterAccountFragment}'s injected members.
 */
public interface FilterAccountFragment_GeneratedInjector {
  void injectFilterAccountFragment(FilterAccountFragment filterAccountFragment);
}
