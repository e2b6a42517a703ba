/*
 * Supplies UiCardlessCashUtils to the dependency graph by delegating to DashboardRedesignModule;
 * get() calls the static helper, which invokes the module method and rejects a null result.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.UiCardlessCashUtils;

/**
 * Wraps the {@link DashboardRedesignModule#providesCardlessCashUtils} method.
 */
public final class DashboardRedesignModule_ProvidesCardlessCashUtilsFactory implements Factory<UiCardlessCashUtils> {
    private final DashboardRedesignModule module;

    public DashboardRedesignModule_ProvidesCardlessCashUtilsFactory(DashboardRedesignModule module) {
        this.module = module;
    }

    public static DashboardRedesignModule_ProvidesCardlessCashUtilsFactory create(DashboardRedesignModule module) {
        return new DashboardRedesignModule_ProvidesCardlessCashUtilsFactory(module);
    }

    /**
     * @see DashboardRedesignModule#providesCardlessCashUtils()
     */
    public static UiCardlessCashUtils providesCardlessCashUtils(DashboardRedesignModule instance) {
        // A null return from the module method makes checkNotNull throw NullPointerException, so a
        // missing provision fails here rather than later at the consumer.
        return Preconditions.checkNotNull(instance.providesCardlessCashUtils());
    }

    @Override
    public UiCardlessCashUtils get() {
        // No caching happens here: each call runs the module method again.
        return providesCardlessCashUtils(module);
    }
}
