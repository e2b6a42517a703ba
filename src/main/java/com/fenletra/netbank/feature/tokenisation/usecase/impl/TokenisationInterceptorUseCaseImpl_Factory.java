/*
 * Supplies TokenisationInterceptorUseCaseImpl instances to Dagger from three providers: a
 * repository, a content mapper and a content provider. Each get() call asks every provider for a
 * value at that moment and passes them, in constructor order, to newInstance, so this factory
 * keeps no built instance of its own. The static create and newInstance methods let callers build
 * the factory, or the use case itself, directly.
 */
package com.fenletra.netbank.feature.tokenisation.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository;
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper;
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;

public final class TokenisationInterceptorUseCaseImpl_Factory implements Factory<TokenisationInterceptorUseCaseImpl> {
    private final Provider<TokenisationRepository> repositoryProvider;

    private final Provider<TokenisationContentMapper> tokenisationContentMapperProvider;

    private final Provider<TokenisationContentProvider> contentProvider;

    public TokenisationInterceptorUseCaseImpl_Factory(Provider<TokenisationRepository> repositoryProvider,
            Provider<TokenisationContentMapper> tokenisationContentMapperProvider,
            Provider<TokenisationContentProvider> contentProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenisationContentMapperProvider = tokenisationContentMapperProvider;
        this.contentProvider = contentProvider;
    }

    public static TokenisationInterceptorUseCaseImpl_Factory create(
            Provider<TokenisationRepository> repositoryProvider,
            Provider<TokenisationContentMapper> tokenisationContentMapperProvider,
            Provider<TokenisationContentProvider> contentProvider) {
        return new TokenisationInterceptorUseCaseImpl_Factory(repositoryProvider, tokenisationContentMapperProvider, contentProvider);
    }

    @Override
    public TokenisationInterceptorUseCaseImpl get() {
        // Dependencies are resolved here rather than in the constructor, so a provider is only
        // asked for its value once a use case is actually requested.
        return newInstance(this.repositoryProvider.get(), this.tokenisationContentMapperProvider.get(),
                this.contentProvider.get());
    }

    public static TokenisationInterceptorUseCaseImpl newInstance(TokenisationRepository repository,
            TokenisationContentMapper tokenisationContentMapper, TokenisationContentProvider contentProvider) {
        return new TokenisationInterceptorUseCaseImpl(repository, tokenisationContentMapper, contentProvider);
    }
}
