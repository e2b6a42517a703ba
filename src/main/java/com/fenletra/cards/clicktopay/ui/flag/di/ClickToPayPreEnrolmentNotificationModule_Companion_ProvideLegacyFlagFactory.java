package com.fenletra.cards.clicktopay.ui.flag.di;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the Boolean flag that backs the pre-enrolment notification flag from a switch key and a
 * LegacyFlagFactory.
 */
public final class ClickToPayPreEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<BooleanSwitchKey> switchKeyProvider;

  private final Provider2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayPreEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are read on every call; neither the key nor the factory is cached here.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ClickToPayPreEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory create(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayPreEnrolmentNotificationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Fails fast with a null check on the module's result instead of passing null into the
   * notification flag.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNull(ClickToPayPreEnrolmentNotificationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
