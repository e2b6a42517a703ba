/*
 * Supplies a Flag<Boolean> built from a BooleanSwitchKey and a LegacyFlagFactory. get() fetches
 * both from their providers and passes them to
 * GenAIAssistantImageModule.Companion.provideLegacyFlag.
 */
package com.fenletra.assistant.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class GenAIAssistantImageModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<BooleanSwitchKey> switchKeyProvider;
    private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

    public GenAIAssistantImageModule_Companion_ProvideLegacyFlagFactory(Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        // The key provider is called before the factory provider, matching the argument order.
        // Nothing is cached, so every get() asks both providers again and calls the module method
        // again.
        return provideLegacyFlag(this.switchKeyProvider.get(), this.legacyFlagFactoryProvider.get());
    }

    public static GenAIAssistantImageModule_Companion_ProvideLegacyFlagFactory create(Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new GenAIAssistantImageModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    /**
     * Usable without providers when both inputs are already at hand. A null from the module method
     * makes checkNotNullFromProvides throw NullPointerException instead of returning.
     */
    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key, LegacyFlagFactory factory) {
        return Preconditions.checkNotNullFromProvides(GenAIAssistantImageModule.Companion.provideLegacyFlag(key, factory));
    }
}
