/*
 * Contract the component implements to set a CardlessCashFragment's injected fields.
 */
package com.fenletra.netbank.feature.cardlesscash.fragments;

public interface CardlessCashFragment_GeneratedInjector {
  void injectCardlessCashFragment(CardlessCashFragment cardlessCashFragment);
}
