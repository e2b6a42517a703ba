package com.fenletra.qrcardless.ui.view.deposit;

/**
 * The component casts to this interface to inject a ThirdPartyDepositDetailFragment.
 */
public interface ThirdPartyDepositDetailFragment_GeneratedInjector {
  void injectThirdPartyDepositDetailFragment(
      ThirdPartyDepositDetailFragment thirdPartyDepositDetailFragment);
}
