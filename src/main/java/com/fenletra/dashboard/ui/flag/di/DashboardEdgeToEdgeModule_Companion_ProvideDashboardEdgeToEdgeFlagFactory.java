/*
 * Supplies the DashboardEdgeToEdgeFlag binding. Each get() takes a Flag<Boolean> from the provider
 * and passes it to the companion's provideDashboardEdgeToEdgeFlag, which builds the typed flag
 * from it.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.dashboard.ui.flag.DashboardEdgeToEdgeFlag;

public final class DashboardEdgeToEdgeModule_Companion_ProvideDashboardEdgeToEdgeFlagFactory
        implements Factory<DashboardEdgeToEdgeFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public DashboardEdgeToEdgeModule_Companion_ProvideDashboardEdgeToEdgeFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public DashboardEdgeToEdgeFlag get() {
        return provideDashboardEdgeToEdgeFlag(flagProvider.get());
    }

    public static DashboardEdgeToEdgeModule_Companion_ProvideDashboardEdgeToEdgeFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new DashboardEdgeToEdgeModule_Companion_ProvideDashboardEdgeToEdgeFlagFactory(
                flagProvider);
    }

    public static DashboardEdgeToEdgeFlag provideDashboardEdgeToEdgeFlag(Flag<Boolean> flag) {
        // If the companion method returns null, the failure is a NullPointerException here rather
        // than a null value handed on to injected classes.
        return Preconditions.checkNotNull(DashboardEdgeToEdgeModule.Companion.provideDashboardEdgeToEdgeFlag(flag));
    }
}
