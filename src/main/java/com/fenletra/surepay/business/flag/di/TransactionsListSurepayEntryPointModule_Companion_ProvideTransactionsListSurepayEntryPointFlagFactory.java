/*
 * Wraps a Flag<Boolean> into a TransactionsListSurepayEntryPointFlag through the module companion,
 * so consumers inject a dedicated type. The input has the same Flag<Boolean> type as the
 * legacy-flag factory in this package returns, which ties this flag to a switch key.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.TransactionsListSurepayEntryPointFlag;

public final class TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory implements Factory<TransactionsListSurepayEntryPointFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    @Override
    public TransactionsListSurepayEntryPointFlag get() {
        // The flag provider is queried on each call, and the result is wrapped fresh each time
        // without being kept.
        return provideTransactionsListSurepayEntryPointFlag(this.flagProvider.get());
    }

    public TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory(flagProvider);
    }

    public static TransactionsListSurepayEntryPointFlag provideTransactionsListSurepayEntryPointFlag(Flag<Boolean> flag) {
        // A null from the companion is rejected here with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(TransactionsListSurepayEntryPointModule.Companion.provideTransactionsListSurepayEntryPointFlag(flag));
    }
}
