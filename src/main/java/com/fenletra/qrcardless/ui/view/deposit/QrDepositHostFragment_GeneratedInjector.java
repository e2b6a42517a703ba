package com.fenletra.qrcardless.ui.view.deposit;

/**
 * The component casts to this interface to inject a QrDepositHostFragment.
 */
public interface QrDepositHostFragment_GeneratedInjector {
  void injectQrDepositHostFragment(
      QrDepositHostFragment qrDepositHostFragment);
}
