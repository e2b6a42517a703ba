/*
 * Contract the component implements, so the fragment base class can inject members through a cast.
 */
package com.fenletra.accounts.details.ui.offsets;

public interface OffsetsAccountsFragment_GeneratedInjector {
  void injectOffsetsAccountsFragment(OffsetsAccountsFragment fragment);
}
