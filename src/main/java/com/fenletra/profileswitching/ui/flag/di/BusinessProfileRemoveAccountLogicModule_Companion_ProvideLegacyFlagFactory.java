/*
 * Supplies a Flag<Boolean> by combining a BooleanSwitchKey and a LegacyFlagFactory, both drawn
 * from providers, in the module companion's provideLegacyFlag. get() resolves the switch-key
 * provider first and then the factory provider on every call, and then delegates to the static
 * method. Supplying a different key provider changes which switch the resulting flag is built for.
 */
package com.fenletra.profileswitching.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BusinessProfileRemoveAccountLogicModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BusinessProfileRemoveAccountLogicModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Argument order matters: the key is resolved before the factory, and both are fetched again
    // on each call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BusinessProfileRemoveAccountLogicModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BusinessProfileRemoveAccountLogicModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null result from the companion method causes a throw rather than a null return.
    return Preconditions.checkNotNullFromProvides(BusinessProfileRemoveAccountLogicModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
