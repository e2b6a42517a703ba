/*
 * Builds a Flag<Boolean> for Dagger. get() resolves a BooleanSwitchKey and a LegacyFlagFactory and
 * passes both to AddressBookOnboardingModule.Companion.provideLegacyFlag. Its output type matches
 * the input that the onboarding flag factory in this package takes, and the switch key factory
 * here yields the BooleanSwitchKey type this one needs.
 */
package com.fenletra.addressbook.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are read on each call, and the resulting flag is not cached by this factory.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
    // null flag never reaches callers.
    return Preconditions.checkNotNullFromProvides(AddressBookOnboardingModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
