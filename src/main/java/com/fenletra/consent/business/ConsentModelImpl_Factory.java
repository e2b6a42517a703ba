/*
 * Builds a ConsentModelImpl for Dagger from three providers: a ConsentRepository, a
 * ConsentClaimModelMapper and a ConsentContentModelMapper. The constructor and create() only store
 * the providers, and nothing is resolved until get() runs. get() asks each provider for a value in
 * the constructor's argument order and passes them to newInstance, so every call constructs a new
 * ConsentModelImpl.
 */
package com.fenletra.consent.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.consent.business.mapper.ConsentClaimModelMapper;
import com.fenletra.consent.business.mapper.ConsentContentModelMapper;
import com.fenletra.consent.data.repository.ConsentRepository;

public final class ConsentModelImpl_Factory implements Factory<ConsentModelImpl> {
    private final Provider<ConsentRepository> repositoryProvider;

    private final Provider<ConsentClaimModelMapper> mapperProvider;

    private final Provider<ConsentContentModelMapper> contentMapperProvider;

    public ConsentModelImpl_Factory(Provider<ConsentRepository> repositoryProvider,
            Provider<ConsentClaimModelMapper> mapperProvider,
            Provider<ConsentContentModelMapper> contentMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.contentMapperProvider = contentMapperProvider;
    }

    public static ConsentModelImpl_Factory create(Provider<ConsentRepository> repositoryProvider,
            Provider<ConsentClaimModelMapper> mapperProvider,
            Provider<ConsentContentModelMapper> contentMapperProvider) {
        return new ConsentModelImpl_Factory(repositoryProvider, mapperProvider, contentMapperProvider);
    }

    /**
     * Builds the model directly, with no provider lookup, for callers that already hold all three
     * dependencies; get() also routes through here.
     */
    public static ConsentModelImpl newInstance(ConsentRepository repository,
            ConsentClaimModelMapper mapper, ConsentContentModelMapper contentMapper) {
        return new ConsentModelImpl(repository, mapper, contentMapper);
    }

    @Override
    public ConsentModelImpl get() {
        return newInstance(repositoryProvider.get(), mapperProvider.get(), contentMapperProvider.get());
    }
}
