/*
 * Lets the fragment's Hilt component, which inject() casts to this type, field-inject a
 * CashbackSupportFragment.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.view;

public interface CashbackSupportFragment_GeneratedInjector {
  void injectCashbackSupportFragment(CashbackSupportFragment cashbackSupportFragment);
}
