/*
 * A Dagger factory that turns a Flag<Boolean> from its provider into a ZPOVevoIntegrationFlag. It
 * does this through ZPOVevoIntegrationModule.Companion.provideZPOVevoIntegrationFlag on every
 * get(). The static method performs the same conversion without a provider and rejects a null
 * module result through Preconditions.checkNotNullFromProvides. create simply wraps the
 * constructor.
 */
package com.fenletra.netbank.zeroproductonboarding.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag;

public final class ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory implements Factory<ZPOVevoIntegrationFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory(
            Provider<Flag<Boolean>> flagProvider
                                                                                   ) {
        this.flagProvider = flagProvider;
    }

    @Override
    public ZPOVevoIntegrationFlag get() {
        // A fresh flag value is fetched from the provider on each call, so this factory itself
        // keeps no instance.
        return provideZPOVevoIntegrationFlag(flagProvider.get());
    }

    public static ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory create(
            Provider<Flag<Boolean>> flagProvider
                                                                                               ) {
        return new ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory(flagProvider);
    }

    public static ZPOVevoIntegrationFlag provideZPOVevoIntegrationFlag(Flag<Boolean> flag) {
        return Preconditions.checkNotNullFromProvides(ZPOVevoIntegrationModule.Companion.provideZPOVevoIntegrationFlag(flag));
    }
}
