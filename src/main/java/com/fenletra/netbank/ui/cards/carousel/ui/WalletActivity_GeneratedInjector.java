/*
 * Hilt_WalletActivity casts its component to this to inject a WalletActivity.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface WalletActivity_GeneratedInjector {
    void injectWalletActivity(WalletActivity activity);
}
