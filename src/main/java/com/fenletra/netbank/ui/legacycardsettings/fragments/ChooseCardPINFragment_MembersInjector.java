/*
 * Fills ChooseCardPINFragment's stepUpNav field. injectMembers asks the provider for a StepUpNav
 * and passes it to the static injectStepUpNav, which writes the package-private field directly;
 * create is a static factory for the same injector.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.StepUpNav;

public final class ChooseCardPINFragment_MembersInjector implements MembersInjector<ChooseCardPINFragment> {
  private final Provider<StepUpNav> stepUpNavProvider;

  public ChooseCardPINFragment_MembersInjector(Provider<StepUpNav> stepUpNavProvider) {
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<ChooseCardPINFragment> create(Provider<StepUpNav> stepUpNavProvider) {
    return new ChooseCardPINFragment_MembersInjector(stepUpNavProvider);
  }

  @Override
  public void injectMembers(ChooseCardPINFragment instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // binding.
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.ChooseCardPINFragment.stepUpNav")
  public static void injectStepUpNav(ChooseCardPINFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
