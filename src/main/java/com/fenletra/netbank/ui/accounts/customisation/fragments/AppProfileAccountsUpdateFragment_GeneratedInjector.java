/*
 * Single-method contract through which an AppProfileAccountsUpdateFragment is handed over to have
 * its dependencies injected.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

public interface AppProfileAccountsUpdateFragment_GeneratedInjector {
  void injectAppProfileAccountsUpdateFragment(
      AppProfileAccountsUpdateFragment appProfileAccountsUpdateFragment);
}
