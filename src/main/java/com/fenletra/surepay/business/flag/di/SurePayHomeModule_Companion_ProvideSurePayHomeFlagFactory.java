/*
 * Turns a Flag<Boolean> into the SurePayHomeFlag type through the module companion. Its input has
 * the same type as the flag that the constant-flag factory in this package yields.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayHomeFlag;

public final class SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory implements Factory<SurePayHomeFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    @Override
    public SurePayHomeFlag get() {
        // The wrapped flag is fetched from its provider on every call.
        return provideSurePayHomeFlag(this.flagProvider.get());
    }

    public SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory(flagProvider);
    }

    public static SurePayHomeFlag provideSurePayHomeFlag(Flag<Boolean> flag) {
        // A null result from the companion triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SurePayHomeModule.Companion.provideSurePayHomeFlag(flag));
    }
}
