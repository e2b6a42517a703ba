/*
 * Supplies an ActivityTabFlag to the injection graph by pulling a Flag<Boolean> from flagProvider
 * and handing it to ActivityTabModule.Companion.provideActivityTabFlag.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.offershub.flag.ActivityTabFlag;

public final class ActivityTabModule_Companion_ProvideActivityTabFlagFactory implements Factory<ActivityTabFlag> {
    /**
     * The flag is only fetched when get runs, and it is fetched again on every call because this
     * class caches nothing.
     */
    private final Provider<Flag<Boolean>> flagProvider;

    public ActivityTabModule_Companion_ProvideActivityTabFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public ActivityTabFlag get() {
        return provideActivityTabFlag(flagProvider.get());
    }

    public static ActivityTabModule_Companion_ProvideActivityTabFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new ActivityTabModule_Companion_ProvideActivityTabFlagFactory(flagProvider);
    }

    /**
     * Static, so a caller that already holds a Flag can skip the provider; a null result from the
     * module raises NullPointerException.
     */
    public static ActivityTabFlag provideActivityTabFlag(Flag<Boolean> flag) {
        return Preconditions.checkNotNull(ActivityTabModule.Companion.provideActivityTabFlag(flag));
    }
}
