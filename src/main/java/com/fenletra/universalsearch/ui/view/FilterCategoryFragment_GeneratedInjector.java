package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code FilterCategoryFragment}'s injected members.
 */
public interface FilterCategoryFragment_GeneratedInjector {
  void injectFilterCategoryFragment(FilterCategoryFragment filterCategoryFragment);
}
