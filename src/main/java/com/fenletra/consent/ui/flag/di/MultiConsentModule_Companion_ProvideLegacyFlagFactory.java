/*
 * Builds a Flag<Boolean> from two inputs, a BooleanSwitchKey and a LegacyFlagFactory, which get()
 * takes from their providers and hands to MultiConsentModule.Companion.provideLegacyFlag.
 * Preconditions.checkNotNull turns a null Flag from the companion into an immediate
 * NullPointerException. The constructor and create() only store the two providers, so neither the
 * key nor the legacy factory is obtained before get() runs.
 */
package com.fenletra.consent.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class MultiConsentModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<BooleanSwitchKey> switchKeyProvider;

    private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

    public MultiConsentModule_Companion_ProvideLegacyFlagFactory(
            Provider<BooleanSwitchKey> switchKeyProvider,
            Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    public static MultiConsentModule_Companion_ProvideLegacyFlagFactory create(
            Provider<BooleanSwitchKey> switchKeyProvider,
            Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new MultiConsentModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    /**
     * Serves callers that already hold both values. The companion method runs on every invocation,
     * and this class caches nothing, so any reuse of a Flag instance is up to the companion or the
     * Dagger scope.
     */
    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
            LegacyFlagFactory legacyFlagFactory) {
        return Preconditions.checkNotNull( MultiConsentModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
    }

    @Override
    public Flag<Boolean> get() {
        return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
    }
}
