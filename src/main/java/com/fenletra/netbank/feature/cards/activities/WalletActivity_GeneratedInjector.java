package com.fenletra.netbank.feature.cards.activities;

/**
 * Implemented by the generated component, which sets the {@code WalletActivity}'s injected members.
 */
public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
