/*
 * Declares the single call that injects dependencies into a ComposeNavigationHostActivity.
 */
package com.fenletra.netbank.base.compose;

public interface ComposeNavigationHostActivity_GeneratedInjector {
  void injectComposeNavigationHostActivity(ComposeNavigationHostActivity unsafeCastedComposeNavigationHostActivity);
}
