/*
 * Declares the hook a Hilt component implements to inject AccountDetailsProxyActivity's fields.
 */
package com.fenletra.netbank.feature.accountdetails;

public interface AccountDetailsProxyActivity_GeneratedInjector {
  void injectAccountDetailsProxyActivity(AccountDetailsProxyActivity accountDetailsProxyActivity);
}
