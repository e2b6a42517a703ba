/*
 * Declares an interface whose single method receives an AccountHeaderView instance for injection.
 */
package com.fenletra.netbank.widget;

public interface AccountHeaderView_GeneratedInjector {
  void injectAccountHeaderView(AccountHeaderView accountHeaderView);
}
