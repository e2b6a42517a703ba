/*
 * Builds a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory through
 * LogoffScreenHideExtraTextModule's companion. get() takes one value from each provider, the key
 * first, and passes both to the static provideLegacyFlag. Callers that already hold both inputs
 * can call that static method directly, without providers.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class LogoffScreenHideExtraTextModule_Companion_ProvideLegacyFlagFactory
        implements Factory<Flag<Boolean>> {
    /**
     * Source of the switch key that the legacy flag is built around.
     */
    private final Provider<BooleanSwitchKey> switchKeyProvider;

    private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

    public LogoffScreenHideExtraTextModule_Companion_ProvideLegacyFlagFactory(
            Provider<BooleanSwitchKey> switchKeyProvider,
            Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    public static LogoffScreenHideExtraTextModule_Companion_ProvideLegacyFlagFactory create(
            Provider<BooleanSwitchKey> switchKeyProvider,
            Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new LogoffScreenHideExtraTextModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    @Override
    public Flag<Boolean> get() {
        // Both providers are queried on every call, so each get() builds a new flag unless the
        // surrounding graph caches this binding.
        return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
    }

    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
            LegacyFlagFactory legacyFlagFactory) {
        // Throws NullPointerException if the companion returns null, so a missing flag is caught
        // during injection rather than when it is first read.
        return Preconditions.checkNotNull(LogoffScreenHideExtraTextModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
    }
}
