/*
 * Dagger factory that builds MfaContentModelImpl from a repository and a mapper, pulling fresh
 * values from both providers on every get call. The static create method wraps the providers,
 * while newInstance skips them and calls the constructor directly.
 */
package com.fenletra.netbank.business.mfa;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mfa.mapper.MfaContentMapper;
import com.fenletra.netbank.data.mfa.repository.MfaContentRepository;

public final class MfaContentModelImpl_Factory implements Factory<MfaContentModelImpl> {
  private final Provider<MfaContentRepository> mfaContentRepositoryProvider;

  private final Provider<MfaContentMapper> mapperProvider;

  public MfaContentModelImpl_Factory(Provider<MfaContentRepository> mfaContentRepositoryProvider,
      Provider<MfaContentMapper> mapperProvider) {
    this.mfaContentRepositoryProvider = mfaContentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MfaContentModelImpl get() {
    // The providers are asked in constructor order, repository first and then mapper, and nothing
    // is cached, so each call yields a new model.
    return newInstance(mfaContentRepositoryProvider.get(), mapperProvider.get());
  }

  public static MfaContentModelImpl_Factory create(
      Provider<MfaContentRepository> mfaContentRepositoryProvider,
      Provider<MfaContentMapper> mapperProvider) {
    return new MfaContentModelImpl_Factory(mfaContentRepositoryProvider, mapperProvider);
  }

  public static MfaContentModelImpl newInstance(MfaContentRepository mfaContentRepository,
      MfaContentMapper mapper) {
    return new MfaContentModelImpl(mfaContentRepository, mapper);
  }
}
