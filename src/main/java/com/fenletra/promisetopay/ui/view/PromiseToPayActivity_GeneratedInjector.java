/*
 * Declares a single entry point that injects the fields of a given PromiseToPayActivity.
 */
package com.fenletra.promisetopay.ui.view;

public interface PromiseToPayActivity_GeneratedInjector {
  void injectPromiseToPayActivity(PromiseToPayActivity promiseToPayActivity);
}
