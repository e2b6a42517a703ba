/*
 * Declares how a component injects a ChooseCardPINFragment's members.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface ChooseCardPINFragment_GeneratedInjector {
  void injectChooseCardPINFragment(ChooseCardPINFragment chooseCardPINFragment);
}
