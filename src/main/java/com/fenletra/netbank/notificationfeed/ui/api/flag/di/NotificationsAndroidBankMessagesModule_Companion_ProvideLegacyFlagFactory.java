package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Supplies the legacy boolean flag for Android bank messages by combining a switch key with a
 * legacy flag factory.
 */
public final class NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<BooleanSwitchKey> switchKeyProvider;

  private final Provider2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The key and the factory are fetched on every call, so scoping is left to the providers.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory create(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the module method fails here with an exception instead of reaching consumers.
    return Preconditions.checkNotNull(NotificationsAndroidBankMessagesModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
