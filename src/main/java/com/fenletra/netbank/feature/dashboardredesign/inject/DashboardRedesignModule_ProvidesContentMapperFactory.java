/*
 * Supplies an EngagementTileContentMapper from DashboardRedesignModule.providesContentMapper,
 * which takes no dependencies, so the module reference is the factory's only state.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileContentMapper;

/**
 * Wraps the {@link DashboardRedesignModule#providesContentMapper} method.
 */
public final class DashboardRedesignModule_ProvidesContentMapperFactory implements Factory<EngagementTileContentMapper> {
    private final DashboardRedesignModule module;

    public DashboardRedesignModule_ProvidesContentMapperFactory(DashboardRedesignModule module){
        this.module = module;
    }

    public static DashboardRedesignModule_ProvidesContentMapperFactory create(DashboardRedesignModule module) {
        return new DashboardRedesignModule_ProvidesContentMapperFactory(module);
    }
    public static EngagementTileContentMapper providesContentMapper(DashboardRedesignModule instance){
        // A null mapper from the module triggers NullPointerException instead of being injected.
        return Preconditions.checkNotNull(instance.providesContentMapper());
    }

    @Override
    public EngagementTileContentMapper get() {
        // Delegates on every call; the factory holds no result between calls.
        return providesContentMapper(module);
    }
}
