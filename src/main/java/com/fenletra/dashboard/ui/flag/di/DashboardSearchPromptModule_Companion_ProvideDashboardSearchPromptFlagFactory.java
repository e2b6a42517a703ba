/*
 * Supplies the DashboardSearchPromptFlag binding. get() reads a Flag<Boolean> from the provider on
 * every call and passes it to the companion's provideDashboardSearchPromptFlag, which returns the
 * typed flag.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.dashboard.ui.flag.DashboardSearchPromptFlag;

public final class DashboardSearchPromptModule_Companion_ProvideDashboardSearchPromptFlagFactory
        implements Factory<DashboardSearchPromptFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public DashboardSearchPromptModule_Companion_ProvideDashboardSearchPromptFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public DashboardSearchPromptFlag get() {
        return provideDashboardSearchPromptFlag(flagProvider.get());
    }

    public static DashboardSearchPromptModule_Companion_ProvideDashboardSearchPromptFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new DashboardSearchPromptModule_Companion_ProvideDashboardSearchPromptFlagFactory(
                flagProvider);
    }

    public static DashboardSearchPromptFlag provideDashboardSearchPromptFlag(Flag<Boolean> flag) {
        // checkNotNull makes a null result from the companion method throw NullPointerException
        // immediately, during injection.
        return Preconditions.checkNotNull(DashboardSearchPromptModule.Companion.provideDashboardSearchPromptFlag(flag));
    }
}
