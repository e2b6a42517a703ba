package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.TransactionsListSurepayEntryPointFlag;

public final class TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory implements d_2<TransactionsListSurepayEntryPointFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    @Override
    public TransactionsListSurepayEntryPointFlag get() {
        // Each call wraps whatever Boolean flag the provider returns now; instances are not cached
        // here.
        return provideTransactionsListSurepayEntryPointFlag(this.flagProvider.get());
    }

    public TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory(h_2<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory create(h_2<Flag<Boolean>> flagProvider) {
        return new TransactionsListSurepayEntryPointModule_Companion_ProvideTransactionsListSurepayEntryPointFlagFactory(flagProvider);
    }

    /**
     * The module's result is routed through g_2.f, the same as every other provide method in this
     * package.
     */
    public static TransactionsListSurepayEntryPointFlag provideTransactionsListSurepayEntryPointFlag(Flag<Boolean> flag) {
        return g_2.f(TransactionsListSurepayEntryPointModule.Companion.provideTransactionsListSurepayEntryPointFlag(flag));
    }
}
