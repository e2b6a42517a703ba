/*
 * Declares the hook through which the dependency component fills an AccountDetailsActivity's
 * injected fields.
 */
package com.fenletra.netbank.feature.accountdetails.view;

public interface AccountDetailsActivity_GeneratedInjector {
  void injectAccountDetailsActivity(AccountDetailsActivity activity);
}
