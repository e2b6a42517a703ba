/*
 * Entry point the fragment base casts its component to for injecting fragments.
 */
package com.fenletra.recategorisation.ui.view;

public interface ChangeCategoryFragment_GeneratedInjector {
  void injectChangeCategoryFragment(ChangeCategoryFragment changeCategoryFragment);
}
