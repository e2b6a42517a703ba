/*
 * Derives ClickToPayModule's Flag<Boolean> by combining a BooleanSwitchKey with a
 * LegacyFlagFactory in the companion's provideLegacyFlag. Both inputs come from providers that are
 * queried on every get(), with no caching in between, and the combined result is checked for null.
 * The switch key type is the one ClickToPayModule's ProvideSwitchKeyFactory returns.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ClickToPayModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static ClickToPayModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Static form for callers that already hold both inputs; it applies the same null check as the
   * get() path.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(ClickToPayModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }
}
