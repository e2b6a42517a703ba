/*
 * Declares the one call Hilt uses to fill AccountManageActivity's dependencies.
 */
package com.fenletra.accounts.management.ui;

public interface AccountManageActivity_GeneratedInjector {
  void injectAccountManageActivity(AccountManageActivity accountManageActivity);
}
