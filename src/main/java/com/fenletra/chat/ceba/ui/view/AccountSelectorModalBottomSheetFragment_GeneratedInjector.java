/*
 * Declares the single method a component uses to inject an
 * AccountSelectorModalBottomSheetFragment.
 */
package com.fenletra.chat.ceba.ui.view;

public interface AccountSelectorModalBottomSheetFragment_GeneratedInjector {
  void injectAccountSelectorModalBottomSheetFragment(AccountSelectorModalBottomSheetFragment accountSelectorModalBottomSheetFragment);
}
