/*
 * Declares the call the component implements to fill this service's members.
 */
package com.fenletra.digitalwallet.tapandpay.ui.service;

public interface WalletBackgroundService_GeneratedInjector {
  void injectWalletBackgroundService(WalletBackgroundService walletBackgroundService);
}
