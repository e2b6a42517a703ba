package com.fenletra.netbank.ui.legacycardsettings.fragments;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.StepUpNav;

/**
 * Writes the StepUpNav into the package-private field, so that field must not become private.
 */
public final class ChooseCardPINFragment_MembersInjector implements b_2<ChooseCardPINFragment> {
  private final h_2<StepUpNav> stepUpNavProvider;

  public ChooseCardPINFragment_MembersInjector(h_2<StepUpNav> stepUpNavProvider) {
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static b_2<ChooseCardPINFragment> create(h_2<StepUpNav> stepUpNavProvider) {
    return new ChooseCardPINFragment_MembersInjector(stepUpNavProvider);
  }

  @Override
  public void injectMembers(ChooseCardPINFragment instance) {
    // Each injection takes a fresh value from the provider.
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  public static void injectStepUpNav(ChooseCardPINFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
