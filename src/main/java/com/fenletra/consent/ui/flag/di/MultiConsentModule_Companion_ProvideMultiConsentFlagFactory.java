package com.fenletra.consent.ui.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.consent.ui.flag.MultiConsentFlag;
import com.fenletra.core.flag.Flag;

/**
 * Wraps a Flag<Boolean> into a MultiConsentFlag; which flag is injected is decided by the binding,
 * not by this class.
 */
public final class MultiConsentModule_Companion_ProvideMultiConsentFlagFactory implements Factory<MultiConsentFlag> {
    private final Provider2<Flag<Boolean>> flagProvider;

    public MultiConsentModule_Companion_ProvideMultiConsentFlagFactory(
            Provider2<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static MultiConsentModule_Companion_ProvideMultiConsentFlagFactory create(
            Provider2<Flag<Boolean>> flagProvider) {
        return new MultiConsentModule_Companion_ProvideMultiConsentFlagFactory(flagProvider);
    }

    public static MultiConsentFlag provideMultiConsentFlag(Flag<Boolean> flag) {
        // A null result from the companion method fails here rather than later at use sites.
        return Preconditions.checkNotNull( MultiConsentModule.Companion.provideMultiConsentFlag(flag));
    }

    @Override
    public MultiConsentFlag get() {
        return provideMultiConsentFlag(flagProvider.get());
    }
}
