/*
 * Declares the hook a component uses to inject a CardlessCashShareCodeActivity.
 */
package com.fenletra.netbank.ui.cardlesscash.view;

public interface CardlessCashShareCodeActivity_GeneratedInjector {
  void injectCardlessCashShareCodeActivity(CardlessCashShareCodeActivity cardlessCashShareCodeActivity);
}
