/*
 * Declares the call that Hilt_CardSettingSetPinActivity.inject makes on its component.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.activity;

public interface CardSettingSetPinActivity_GeneratedInjector {
  void injectCardSettingSetPinActivity(CardSettingSetPinActivity cardSettingSetPinActivity);
}
