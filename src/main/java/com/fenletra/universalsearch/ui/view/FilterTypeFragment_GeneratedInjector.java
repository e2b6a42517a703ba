package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterTypeFragment}'s injected members.
 */
public interface FilterTypeFragment_GeneratedInjector {
  void injectFilterTypeFragment(FilterTypeFragment filterTypeFragment);
}
