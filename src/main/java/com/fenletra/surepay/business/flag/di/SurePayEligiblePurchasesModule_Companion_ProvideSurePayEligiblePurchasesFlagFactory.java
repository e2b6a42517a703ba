/*
 * Wraps a Flag<Boolean> into a SurePayEligiblePurchasesFlag through the module companion, so
 * consumers receive a distinct type instead of a bare boolean flag. The input has the same
 * Flag<Boolean> type that the legacy-flag factory in this package yields.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;

public final class SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory implements Factory<SurePayEligiblePurchasesFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    @Override
    public SurePayEligiblePurchasesFlag get() {
        // Each call asks the flag provider again and wraps the result anew.
        return provideSurePayEligiblePurchasesFlag(this.flagProvider.get());
    }

    public SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new SurePayEligiblePurchasesModule_Companion_ProvideSurePayEligiblePurchasesFlagFactory(flagProvider);
    }

    public static SurePayEligiblePurchasesFlag provideSurePayEligiblePurchasesFlag(Flag<Boolean> flag) {
        // A null result from the companion fails fast with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SurePayEligiblePurchasesModule.Companion.provideSurePayEligiblePurchasesFlag(flag));
    }
}
