/*
 * Declares the single method that injects a TokenisationProxyActivity's fields.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationProxyActivity_GeneratedInjector {
  void injectTokenisationProxyActivity(TokenisationProxyActivity tokenisationProxyActivity);
}
