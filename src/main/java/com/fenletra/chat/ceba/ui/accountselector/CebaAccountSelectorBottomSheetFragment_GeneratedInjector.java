/*
 * Declares the one method through which the dependency component injects a
 * CebaAccountSelectorBottomSheetFragment.
 */
package com.fenletra.chat.ceba.ui.accountselector;

public interface CebaAccountSelectorBottomSheetFragment_GeneratedInjector {
  void injectCebaAccountSelectorBottomSheetFragment(
      CebaAccountSelectorBottomSheetFragment cebaAccountSelectorBottomSheetFragment);
}
