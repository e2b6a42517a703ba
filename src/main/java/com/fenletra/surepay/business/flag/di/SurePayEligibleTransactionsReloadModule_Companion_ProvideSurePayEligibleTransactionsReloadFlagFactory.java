/*
 * Turns a Flag<Boolean> into a SurePayEligibleTransactionsReloadFlag through the module companion,
 * giving consumers a distinct type to inject. Its input has the same Flag<Boolean> type that the
 * legacy-flag factory in this package yields, so the reload flag ultimately follows from a switch
 * key.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayEligibleTransactionsReloadFlag;

public final class SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory implements Factory<SurePayEligibleTransactionsReloadFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    @Override
    public SurePayEligibleTransactionsReloadFlag get() {
        // The underlying flag is fetched from its provider on every call, and nothing is stored
        // between calls.
        return provideSurePayEligibleTransactionsReloadFlag(this.flagProvider.get());
    }

    public SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory(flagProvider);
    }

    public static SurePayEligibleTransactionsReloadFlag provideSurePayEligibleTransactionsReloadFlag(Flag<Boolean> flag) {
        // A null result from the companion is rejected with a NullPointerException before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(SurePayEligibleTransactionsReloadModule.Companion.provideSurePayEligibleTransactionsReloadFlag(flag));
    }
}
