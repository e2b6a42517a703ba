/*
 * Supplies the Boolean Flag for Android bank messages. It passes a switch key and a
 * LegacyFlagFactory to the module's Companion.provideLegacyFlag. get() resolves both providers on
 * each call and delegates to the static provideLegacyFlag, so nothing is kept between calls.
 * Callers that already hold both values can call provideLegacyFlag directly and skip the factory.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Supplies the key that selects which switch backs the returned flag.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy flag factory, and both are fetched fresh on
    // each call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new NotificationsAndroidBankMessagesModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNull throws a NullPointerException if the Companion method returns null, so a null
    // Flag is never handed on as a dependency.
    return Preconditions.checkNotNull(NotificationsAndroidBankMessagesModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
