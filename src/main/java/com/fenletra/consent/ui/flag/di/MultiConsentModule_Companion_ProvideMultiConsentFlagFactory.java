/*
 * Turns a Flag<Boolean> into a MultiConsentFlag by passing the value from flagProvider to
 * MultiConsentModule.Companion.provideMultiConsentFlag and rejecting a null result via
 * Preconditions.checkNotNull. The legacy-flag factory in this package returns the same
 * Flag<Boolean> type this one takes, so a Dagger graph can chain them: switch key to legacy flag
 * to MultiConsentFlag.
 */
package com.fenletra.consent.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.consent.ui.flag.MultiConsentFlag;
import com.fenletra.core.flag.Flag;

public final class MultiConsentModule_Companion_ProvideMultiConsentFlagFactory implements Factory<MultiConsentFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public MultiConsentModule_Companion_ProvideMultiConsentFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static MultiConsentModule_Companion_ProvideMultiConsentFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new MultiConsentModule_Companion_ProvideMultiConsentFlagFactory(flagProvider);
    }

    public static MultiConsentFlag provideMultiConsentFlag(Flag<Boolean> flag) {
        return Preconditions.checkNotNull( MultiConsentModule.Companion.provideMultiConsentFlag(flag));
    }

    @Override
    public MultiConsentFlag get() {
        return provideMultiConsentFlag(flagProvider.get());
    }
}
