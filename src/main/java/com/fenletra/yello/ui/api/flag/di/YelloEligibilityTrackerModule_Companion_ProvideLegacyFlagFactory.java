/*
 * Gives Dagger a Boolean Flag by taking a BooleanSwitchKey and a LegacyFlagFactory from their
 * providers and passing both to the module companion's provideLegacyFlag. The factory keeps no
 * instance of its own. Each get() asks both providers again and calls the module method anew. The
 * static create and provideLegacyFlag let callers either hold a factory or call the module method
 * directly with dependencies they already have.
 */
package com.fenletra.yello.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class YelloEligibilityTrackerModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public YelloEligibilityTrackerModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Dependencies are fetched in argument order: the switch key first, then the flag factory.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static YelloEligibilityTrackerModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new YelloEligibilityTrackerModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null flag never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(YelloEligibilityTrackerModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
