/*
 * Dagger factory for the categorisation module's Flag<Boolean>, built from a BooleanSwitchKey and
 * a LegacyFlagFactory. get resolves both providers, switch key first, and hands them to the
 * companion's provideLegacyFlag. The static provision method rejects a null result, so this
 * factory always returns a non-null flag or throws. create builds the factory from the two
 * providers, in that order.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both dependencies are resolved again on each call, so this factory caches no flag instance.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion throws here, before it can be wrapped by the typed flag
    // factory.
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCategorisationPostMVPModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
