/*
 * Declares the single method a component uses to inject a DateSelectorBottomSheetFragment.
 */
package com.fenletra.chat.ceba.ui.view;

public interface DateSelectorBottomSheetFragment_GeneratedInjector {
  void injectDateSelectorBottomSheetFragment(DateSelectorBottomSheetFragment dateSelectorBottomSheetFragment);
}
