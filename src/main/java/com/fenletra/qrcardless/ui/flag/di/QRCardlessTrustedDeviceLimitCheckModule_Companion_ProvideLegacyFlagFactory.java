/*
 * Builds a Flag<Boolean> for the trusted device limit check from a BooleanSwitchKey and a
 * LegacyFlagFactory, both taken from injected providers. get() passes them to the module
 * companion's provideLegacyFlag and throws NullPointerException if that returns null.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are queried on every call, so whatever switch key or factory they yield at
    // that moment feeds straight into a new flag. Nothing is kept here.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // This is the static entry point for callers that already hold both values, and it applies the
    // same null check as get().
    return Preconditions.checkNotNullFromProvides(QRCardlessTrustedDeviceLimitCheckModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
