/*
 * Supplies an MfaContentRepository to the Dagger object graph by combining the content service and
 * the MFA cache from their providers through the module's providesMfaContentRepository. Each get()
 * resolves both dependencies and then calls the module. The static create and
 * providesMfaContentRepository methods give the generated component two ways to obtain the
 * repository: through the factory or directly.
 */
package com.fenletra.netbank.data.mfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.data.mfa.MfaContentService;
import com.fenletra.netbank.data.mfa.cache.MfaCache;
import com.fenletra.netbank.data.mfa.repository.MfaContentRepository;

public final class MfaApiModule_ProvidesMfaContentRepositoryFactory implements Factory<MfaContentRepository> {
    private final MfaApiModule module;

    private final Provider<MfaContentService> contentServiceProvider;

    private final Provider<MfaCache> cacheProvider;

    public MfaApiModule_ProvidesMfaContentRepositoryFactory(MfaApiModule module,
                                                            Provider<MfaContentService> contentServiceProvider, Provider<MfaCache> cacheProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MfaContentRepository get() {
        // The service is resolved before the cache, in argument order, and both are fetched again
        // on every call.
        return providesMfaContentRepository(module, contentServiceProvider.get(), cacheProvider.get());
    }

    public static MfaApiModule_ProvidesMfaContentRepositoryFactory create(
            MfaApiModule module, Provider<MfaContentService> contentServiceProvider,
            Provider<MfaCache> cacheProvider) {
        return new MfaApiModule_ProvidesMfaContentRepositoryFactory(
                module, contentServiceProvider, cacheProvider);
    }

    public static MfaContentRepository providesMfaContentRepository(MfaApiModule instance,
                                                                    MfaContentService contentService, MfaCache cache) {
        // A null repository from the module throws here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesMfaContentRepository(contentService, cache));
    }
}
