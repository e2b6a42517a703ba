/*
 * Supplies the Flag<Boolean> for the transactions-list SurePay entry point by giving a
 * BooleanSwitchKey and a LegacyFlagFactory to the module companion's provideLegacyFlag. The key
 * provider has the type that the switch-key factory in this package produces. Every get call reads
 * both providers afresh and returns a newly requested flag, with nothing cached.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class TransactionsListSurepayEntryPointModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;
    private final Provider<BooleanSwitchKey> switchKeyProvider;

    @Override
    public Flag<Boolean> get() {
        // The switch key is taken first to match the parameter order of provideLegacyFlag, not the
        // order in which the fields are declared.
        return provideLegacyFlag(this.switchKeyProvider.get(), this.legacyFlagFactoryProvider.get());
    }

    public TransactionsListSurepayEntryPointModule_Companion_ProvideLegacyFlagFactory(Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    public static TransactionsListSurepayEntryPointModule_Companion_ProvideLegacyFlagFactory create(Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new TransactionsListSurepayEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey booleanSwitchKey, LegacyFlagFactory legacyFlagFactory) {
        // A null result from the companion makes this call throw a NullPointerException rather
        // than hand null to the graph.
        return Preconditions.checkNotNullFromProvides(TransactionsListSurepayEntryPointModule.Companion.provideLegacyFlag(booleanSwitchKey, legacyFlagFactory));
    }
}
