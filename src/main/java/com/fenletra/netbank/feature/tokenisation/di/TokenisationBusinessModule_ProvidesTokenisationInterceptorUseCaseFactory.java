/*
 * Builds a TokenisationInterceptorUseCase for Dagger by calling
 * TokenisationBusinessModule.providesTokenisationInterceptorUseCase with a repository, a content
 * mapper and a content provider. The three dependencies arrive as Providers held in fields. get()
 * resolves each of them and passes the results, together with the module, to the static helper,
 * which invokes the module method and rejects a null result. create() is the static entry point
 * that wires the module and the providers into a new factory.
 */
package com.fenletra.netbank.feature.tokenisation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository;
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper;
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;
import com.fenletra.netbank.feature.tokenisation.usecase.TokenisationInterceptorUseCase;

public final class TokenisationBusinessModule_ProvidesTokenisationInterceptorUseCaseFactory
  implements Factory<TokenisationInterceptorUseCase> {
  private final TokenisationBusinessModule module;

  private final Provider<TokenisationRepository> tokenisationRepositoryProvider;

  private final Provider<TokenisationContentMapper> tokenisationContentMapperProvider;

  private final Provider<TokenisationContentProvider> contentProvider;

  public TokenisationBusinessModule_ProvidesTokenisationInterceptorUseCaseFactory(
      TokenisationBusinessModule module,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<TokenisationContentMapper> tokenisationContentMapperProvider,
      Provider<TokenisationContentProvider> contentProvider) {
    this.module = module;
    this.tokenisationRepositoryProvider = tokenisationRepositoryProvider;
    this.tokenisationContentMapperProvider = tokenisationContentMapperProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public TokenisationInterceptorUseCase get() {
    // Each provider's get() runs on every call of this method, so those providers decide whether
    // the use case receives fresh or shared dependencies. The arguments must stay in the helper's
    // parameter order: repository, mapper, then content provider.
    return providesTokenisationInterceptorUseCase(
        module,
        tokenisationRepositoryProvider.get(),
        tokenisationContentMapperProvider.get(),
        contentProvider.get());
  }

  public static TokenisationBusinessModule_ProvidesTokenisationInterceptorUseCaseFactory create(
      TokenisationBusinessModule module,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<TokenisationContentMapper> tokenisationContentMapperProvider,
      Provider<TokenisationContentProvider> contentProvider) {
    return new TokenisationBusinessModule_ProvidesTokenisationInterceptorUseCaseFactory(module, tokenisationRepositoryProvider, tokenisationContentMapperProvider, contentProvider);
  }

  public static TokenisationInterceptorUseCase providesTokenisationInterceptorUseCase(
      TokenisationBusinessModule instance, TokenisationRepository tokenisationRepository,
      TokenisationContentMapper tokenisationContentMapper,
      TokenisationContentProvider contentProvider) {
    // A null use case from the module makes checkNotNull throw a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(instance.providesTokenisationInterceptorUseCase(tokenisationRepository, tokenisationContentMapper, contentProvider));
  }
}
