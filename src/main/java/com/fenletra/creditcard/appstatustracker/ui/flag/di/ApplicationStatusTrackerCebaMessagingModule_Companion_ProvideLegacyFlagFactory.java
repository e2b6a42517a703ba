/*
 * Produces a Flag<Boolean> for the Ceba messaging module by calling
 * ApplicationStatusTrackerCebaMessagingModule.Companion.provideLegacyFlag with a BooleanSwitchKey
 * and a LegacyFlagFactory, both drawn from providers. Its output type matches the input of the
 * Ceba messaging flag factory in this package, and its BooleanSwitchKey input matches what the
 * switch-key factory produces.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the switch key is resolved before the legacy flag
    // factory on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerCebaMessagingModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
