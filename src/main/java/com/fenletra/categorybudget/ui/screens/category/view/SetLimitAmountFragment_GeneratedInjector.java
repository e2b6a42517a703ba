/*
 * Method a component implements to fill a SetLimitAmountFragment.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

public interface SetLimitAmountFragment_GeneratedInjector {
  void injectSetLimitAmountFragment(SetLimitAmountFragment setLimitAmountFragment);
}
