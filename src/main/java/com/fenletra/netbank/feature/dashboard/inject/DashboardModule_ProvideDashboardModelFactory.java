/*
 * Creates a DashboardModel from DashboardModule, either from two stored providers on each get or
 * from values passed to the static method; both routes call the module and reject a null result.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.feature.dashboard.model.DashboardModel;

/**
 * Holds no model between calls, so each get yields a new model unless a caller caches it.
 */
public final class DashboardModule_ProvideDashboardModelFactory implements Factory<DashboardModel> {
    private final DashboardModule module;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<MalwareService> malwareServiceProvider;

    public DashboardModule_ProvideDashboardModelFactory(DashboardModule module,
                                                        Provider<ContentService> contentServiceProvider,
                                                        Provider<MalwareService> malwareServiceProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.malwareServiceProvider = malwareServiceProvider;
    }

    /**
     * Static counterpart to the constructor, taking the same three arguments in the same order.
     */
    public static DashboardModule_ProvideDashboardModelFactory create(DashboardModule module,
                                                                      Provider<ContentService> contentServiceProvider,
                                                                      Provider<MalwareService> malwareServiceProvider) {
        return new DashboardModule_ProvideDashboardModelFactory(module, contentServiceProvider, malwareServiceProvider);
    }

    public static DashboardModel provideDashboardModel(DashboardModule instance,
                                                       ContentService contentService, MalwareService malwareService) {
        // Throws if the module's provider method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDashboardModel(contentService, malwareService));
    }

    @Override
    public DashboardModel get() {
        // Reads the content service provider and then the malware service provider each time.
        return provideDashboardModel(module, contentServiceProvider.get(), malwareServiceProvider.get());
    }
}
