/*
 * Declares the one call Hilt uses to fill AccountManageFragment's dependencies.
 */
package com.fenletra.accounts.management.ui;

public interface AccountManageFragment_GeneratedInjector {
  void injectAccountManageFragment(AccountManageFragment accountManageFragment);
}
