package com.fenletra.consent.business;

import inject.Factory;
import inject.Provider2;

import com.fenletra.consent.business.mapper.ConsentClaimModelMapper;
import com.fenletra.consent.business.mapper.ConsentContentModelMapper;
import com.fenletra.consent.data.repository.ConsentRepository;

/**
 * Builds a ConsentModelImpl from three providers; the providers are held, not their values, so
 * each get() asks them again.
 */
public final class ConsentModelImpl_Factory implements Factory<ConsentModelImpl> {
    private final Provider2<ConsentRepository> repositoryProvider;

    private final Provider2<ConsentClaimModelMapper> mapperProvider;

    private final Provider2<ConsentContentModelMapper> contentMapperProvider;

    public ConsentModelImpl_Factory(Provider2<ConsentRepository> repositoryProvider,
            Provider2<ConsentClaimModelMapper> mapperProvider,
            Provider2<ConsentContentModelMapper> contentMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.contentMapperProvider = contentMapperProvider;
    }

    public static ConsentModelImpl_Factory create(Provider2<ConsentRepository> repositoryProvider,
            Provider2<ConsentClaimModelMapper> mapperProvider,
            Provider2<ConsentContentModelMapper> contentMapperProvider) {
        return new ConsentModelImpl_Factory(repositoryProvider, mapperProvider, contentMapperProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold the three
     * dependencies.
     */
    public static ConsentModelImpl newInstance(ConsentRepository repository,
            ConsentClaimModelMapper mapper, ConsentContentModelMapper contentMapper) {
        return new ConsentModelImpl(repository, mapper, contentMapper);
    }

    @Override
    public ConsentModelImpl get() {
        // Each call resolves all three providers and returns a new ConsentModelImpl; no instance
        // is cached here.
        return newInstance(repositoryProvider.get(), mapperProvider.get(), contentMapperProvider.get());
    }
}
