package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;

public final class SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory implements d_2<SurePayEligiblePurchasesFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    @Override
    public SurePayEligiblePurchasesFlag get() {
        // Each call builds a new eligible-purchases flag from whatever Boolean flag the provider
        // returns now.
        return provideSurePayEligiblePurchasesFlag(this.flagProvider.get());
    }

    public SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory(h_2<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory create(h_2<Flag<Boolean>> flagProvider) {
        return new SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory(flagProvider);
    }

    /**
     * The module's result is routed through g_2.f, the same as every other provide method in this
     * package.
     */
    public static SurePayEligiblePurchasesFlag provideSurePayEligiblePurchasesFlag(Flag<Boolean> flag) {
        return g_2.f(SurePayEligiblePurchasesModule.Companion.provideSurePayEligiblePurchasesFlag(flag));
    }
}
