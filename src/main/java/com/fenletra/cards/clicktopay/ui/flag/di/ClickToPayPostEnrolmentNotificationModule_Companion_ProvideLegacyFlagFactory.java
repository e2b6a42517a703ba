/*
 * Yields ClickToPayPostEnrolmentNotificationModule's Flag<Boolean>. Each get() collects a
 * BooleanSwitchKey and a LegacyFlagFactory from two stored providers and hands both to the
 * companion's provideLegacyFlag. The result goes through a null check before it is returned. Its
 * input and output types line up with the module's switch key factory and notification flag
 * factory in this package.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(ClickToPayPostEnrolmentNotificationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    // Left-to-right argument evaluation means the switch key is fetched before the
    // LegacyFlagFactory; if the first provider throws, the second is never called.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }
}
