/*
 * Produces ClickToPayManageCardModule's Flag<Boolean> from two inputs, a BooleanSwitchKey and a
 * LegacyFlagFactory, each read from its own provider on every get(). Both go to the companion's
 * provideLegacyFlag, and the result is null-checked before it is returned. The switch key type is
 * what the sibling ProvideSwitchKeyFactory returns, and the Flag<Boolean> type is what the sibling
 * ManageCard flag factory accepts.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ClickToPayManageCardModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayManageCardModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static ClickToPayManageCardModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayManageCardModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(ClickToPayManageCardModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates the arguments left to right, so the switch key provider is called before the
    // LegacyFlagFactory provider.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }
}
