package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayEligibleTransactionsReloadFlag;

public final class SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory implements d_2<SurePayEligibleTransactionsReloadFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    @Override
    public SurePayEligibleTransactionsReloadFlag get() {
        // Each call wraps whatever Boolean flag the provider returns now; instances are not cached
        // here.
        return provideSurePayEligibleTransactionsReloadFlag(this.flagProvider.get());
    }

    public SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory(h_2<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory create(h_2<Flag<Boolean>> flagProvider) {
        return new SurePayEligibleTransactionsReloadModule_Companion_ProvideSurePayEligibleTransactionsReloadFlagFactory(flagProvider);
    }

    /**
     * The module's result is routed through g_2.f, the same as every other provide method in this
     * package.
     */
    public static SurePayEligibleTransactionsReloadFlag provideSurePayEligibleTransactionsReloadFlag(Flag<Boolean> flag) {
        return g_2.f(SurePayEligibleTransactionsReloadModule.Companion.provideSurePayEligibleTransactionsReloadFlag(flag));
    }
}
