/*
 * Sets RegistrationStep6Fragment's switchbladeManager field from a Dagger provider, acting as its
 * MembersInjector. create wraps a provider in an injector. injectMembers asks the provider for a
 * value on each call and passes it to the static injectSwitchbladeManager, which writes the
 * fragment's package-private field directly.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class RegistrationStep6Fragment_MembersInjector implements MembersInjector<RegistrationStep6Fragment> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public RegistrationStep6Fragment_MembersInjector(Provider<SwitchbladeManager> switchbladeManagerProvider) {

    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<RegistrationStep6Fragment> create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new RegistrationStep6Fragment_MembersInjector(switchbladeManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationStep6Fragment instance) {
    // Calls get() once per injection; whether that returns the same object each time depends on
    // the provider's binding.
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep6Fragment.switchbladeManager")
  public static void injectSwitchbladeManager(RegistrationStep6Fragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
