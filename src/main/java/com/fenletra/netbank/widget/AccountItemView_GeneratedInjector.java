/*
 * Declares the one method that injects dependencies into an AccountItemView.
 */
package com.fenletra.netbank.widget;

public interface AccountItemView_GeneratedInjector {
  void injectAccountItemView(AccountItemView accountItemView);
}
