/*
 * Yields a ForcedExternalLinkManager by fetching a ForcedExternalLinkRepository from its provider
 * and handing it to AppModule.providesForcedExternalLinkManager. The provider lookup happens only
 * on the get() path, while the static method accepts a repository the caller already holds.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.deeplink.business.forcedexternallink.ForcedExternalLinkManager;
import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository;

public final class AppModule_ProvidesForcedExternalLinkManagerFactory implements Factory<ForcedExternalLinkManager> {


    private final AppModule module;
    private final Provider<ForcedExternalLinkRepository> forcedExternalLinkRepositoryProvider;

    @Override
    public ForcedExternalLinkManager get() {
        // The repository is looked up on every call; whether one repository is reused depends on
        // the provider passed in, not on this factory.
        return providesForcedExternalLinkManager(module, forcedExternalLinkRepositoryProvider.get());
    }

    public AppModule_ProvidesForcedExternalLinkManagerFactory(AppModule module,
                                                              Provider<ForcedExternalLinkRepository> forcedExternalLinkRepositoryProvider) {
        this.module = module;
        this.forcedExternalLinkRepositoryProvider = forcedExternalLinkRepositoryProvider;
    }

    public static AppModule_ProvidesForcedExternalLinkManagerFactory create(AppModule module,
                                                                            Provider<ForcedExternalLinkRepository> forcedExternalLinkRepositoryProvider) {

        return new AppModule_ProvidesForcedExternalLinkManagerFactory(module,
                forcedExternalLinkRepositoryProvider);
    }

    public static ForcedExternalLinkManager providesForcedExternalLinkManager(AppModule module,
                                                                             ForcedExternalLinkRepository forcedExternalLinkRepository) {

        // A null manager from the module is turned into a NullPointerException instead of being
        // returned.
        return Preconditions.
                checkNotNullFromProvides(module.providesForcedExternalLinkManager(forcedExternalLinkRepository));
    }
}
