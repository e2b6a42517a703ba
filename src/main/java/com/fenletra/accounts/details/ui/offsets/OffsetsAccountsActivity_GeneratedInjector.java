/*
 * Contract the component implements, so the activity base class can inject members through a cast.
 */
package com.fenletra.accounts.details.ui.offsets;

public interface OffsetsAccountsActivity_GeneratedInjector {
  void injectOffsetsAccountsActivity(OffsetsAccountsActivity activity);
}
