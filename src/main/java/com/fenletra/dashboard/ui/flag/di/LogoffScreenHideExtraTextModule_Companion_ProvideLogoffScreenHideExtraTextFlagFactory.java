/*
 * Supplies the LogoffScreenHideExtraTextFlag binding. Each get() takes a Flag<Boolean> from the
 * provider and passes it to the companion's provideLogoffScreenHideExtraTextFlag, which produces
 * the typed flag.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.dashboard.ui.flag.LogoffScreenHideExtraTextFlag;

public final class LogoffScreenHideExtraTextModule_Companion_ProvideLogoffScreenHideExtraTextFlagFactory
        implements Factory<LogoffScreenHideExtraTextFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public LogoffScreenHideExtraTextModule_Companion_ProvideLogoffScreenHideExtraTextFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public LogoffScreenHideExtraTextFlag get() {
        return provideLogoffScreenHideExtraTextFlag(flagProvider.get());
    }

    public static LogoffScreenHideExtraTextModule_Companion_ProvideLogoffScreenHideExtraTextFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new LogoffScreenHideExtraTextModule_Companion_ProvideLogoffScreenHideExtraTextFlagFactory(flagProvider);
    }

    public static LogoffScreenHideExtraTextFlag provideLogoffScreenHideExtraTextFlag(
            Flag<Boolean> flag) {
        // checkNotNull turns a null result from the companion into an immediate
        // NullPointerException instead of letting a null flag reach dependents.
        return Preconditions.checkNotNull(LogoffScreenHideExtraTextModule.Companion.provideLogoffScreenHideExtraTextFlag(flag));
    }
}
