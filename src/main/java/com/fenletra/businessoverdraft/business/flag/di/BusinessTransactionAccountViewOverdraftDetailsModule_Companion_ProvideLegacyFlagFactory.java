/*
 * Builds a Flag<Boolean> from a BooleanSwitchKey and a LegacyFlagFactory through the module
 * companion's provideLegacyFlag. get() resolves both providers, the switch key first and then the
 * legacy factory, on each call and passes them on in that order. The result goes through
 * Preconditions.checkNotNull, so a null flag from the module method throws. create makes a fresh
 * factory around both providers.
 */
package com.fenletra.businessoverdraft.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {

    /**
     * Provides the switch key that identifies which Boolean switch the legacy flag reads.
     */
    private final Provider<BooleanSwitchKey> switchKeyProvider;

    /**
     * Provides the factory that turns the switch key into a Flag<Boolean>.
     */
    private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

    public BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideLegacyFlagFactory(
            Provider<BooleanSwitchKey> switchKeyProvider,
            Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        // Argument order must match provideLegacyFlag's signature: key first, factory second.
        return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
    }

    public static BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideLegacyFlagFactory create(Provider<BooleanSwitchKey> switchKeyProvider,
                                                                                                                 Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    /**
     * The parameters carry Provider-style names but are already-resolved values.
     */
    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKeyProvider, LegacyFlagFactory legacyFlagFactoryProvider) {
        return Preconditions.checkNotNull(BusinessTransactionAccountViewOverdraftDetailsModule.Companion.provideLegacyFlag(switchKeyProvider, legacyFlagFactoryProvider));
    }
}
