/*
 * Builds a Flag<Boolean> by passing a BooleanSwitchKey and a LegacyFlagFactory to the module
 * companion's provideLegacyFlag. get resolves both providers on every call, and
 * checkNotNullFromProvides rejects a null result with an exception. The factory keeps only the two
 * providers, so each call reflects whatever those providers return at that moment.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BBLManageAccountAndroidModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BBLManageAccountAndroidModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the switch key provider is queried before the
    // legacy flag factory provider.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BBLManageAccountAndroidModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    // A new factory is returned each time, unlike the switch key factory, which hands out one
    // shared instance.
    return new BBLManageAccountAndroidModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(BBLManageAccountAndroidModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
