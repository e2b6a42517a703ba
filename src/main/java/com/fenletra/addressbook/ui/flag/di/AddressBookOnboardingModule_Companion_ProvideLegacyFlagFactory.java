package com.fenletra.addressbook.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Combines a BooleanSwitchKey and a LegacyFlagFactory into a Flag<Boolean>. The onboarding flag
 * factory takes this Flag<Boolean> as its input.
 */
public final class AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<BooleanSwitchKey> switchKeyProvider;

  private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key provider is read before the legacy flag factory provider. A fresh Flag is
    // requested on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory create(
      h_2<BooleanSwitchKey> switchKeyProvider,
      h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AddressBookOnboardingModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The result always goes through
   * g_2.f.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return g_2.f(AddressBookOnboardingModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
