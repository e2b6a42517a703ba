package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.surepay.business.flag.SurePayHomeFlag;

public final class SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory implements d_2<SurePayHomeFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    @Override
    public SurePayHomeFlag get() {
        // Each call wraps whatever Boolean flag the provider returns now; instances are not cached
        // here.
        return provideSurePayHomeFlag(this.flagProvider.get());
    }

    public SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory(h_2<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory create(h_2<Flag<Boolean>> flagProvider) {
        return new SurePayHomeModule_Companion_ProvideSurePayHomeFlagFactory(flagProvider);
    }

    /**
     * The module's result is routed through g_2.f before it is returned.
     */
    public static SurePayHomeFlag provideSurePayHomeFlag(Flag<Boolean> flag) {
        return g_2.f(SurePayHomeModule.Companion.provideSurePayHomeFlag(flag));
    }
}
