package com.fenletra.qrcardless.ui.view.deposit;

/**
 * The component casts to this interface to inject a NewQrDepositFragment.
 */
public interface NewQrDepositFragment_GeneratedInjector {
  void injectNewQrDepositFragment(
      NewQrDepositFragment newQrDepositFragment);
}
