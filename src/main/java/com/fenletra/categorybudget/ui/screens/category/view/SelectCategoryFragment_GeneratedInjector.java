/*
 * Method a component implements to fill a SelectCategoryFragment.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

public interface SelectCategoryFragment_GeneratedInjector {
  void injectSelectCategoryFragment(SelectCategoryFragment selectCategoryFragment);
}
