/*
 * Declares the component method that fills a CardlessCashActivity's injected members.
 */
package com.fenletra.netbank.feature.cardlesscash.activities;

public interface CardlessCashActivity_GeneratedInjector {
  void injectCardlessCashActivity(CardlessCashActivity cardlessCashActivity);
}
