/*
 * Builds a DefaultUserConsentModel for Dagger from three providers: a digital identity repository,
 * a model mapper and an error mapper. get() resolves each provider and passes the results straight
 * to the model's constructor, so every call yields a fresh model and nothing is cached here.
 * create() only wraps the providers without resolving them, while newInstance() skips providers
 * for callers that already hold the three dependencies.
 */
package com.fenletra.netbank.business.digitalidentity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.repository.digiid.DigitalIdentityRepository;
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper;
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityModelMapper;

public final class DefaultUserConsentModel_Factory implements Factory<DefaultUserConsentModel> {
  private final Provider<DigitalIdentityRepository> repositoryProvider;

  private final Provider<DigitalIdentityModelMapper> mapperProvider;

  private final Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider;

  public DefaultUserConsentModel_Factory(Provider<DigitalIdentityRepository> repositoryProvider,
      Provider<DigitalIdentityModelMapper> mapperProvider,
      Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.digitalIdentityErrorMapperProvider = digitalIdentityErrorMapperProvider;
  }

  @Override
  public DefaultUserConsentModel get() {
    // Providers are queried in constructor order (repository, model mapper, error mapper), and a
    // new model is returned on every call.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), digitalIdentityErrorMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is touched until get() runs.
   */
  public static DefaultUserConsentModel_Factory create(
      Provider<DigitalIdentityRepository> repositoryProvider,
      Provider<DigitalIdentityModelMapper> mapperProvider,
      Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    return new DefaultUserConsentModel_Factory(repositoryProvider, mapperProvider, digitalIdentityErrorMapperProvider);
  }

  /**
   * Argument order must match the DefaultUserConsentModel constructor, so any change to that
   * constructor must be mirrored here and in get().
   */
  public static DefaultUserConsentModel newInstance(DigitalIdentityRepository repository,
      DigitalIdentityModelMapper mapper, DigitalIdentityErrorMapper digitalIdentityErrorMapper) {
    return new DefaultUserConsentModel(repository, mapper, digitalIdentityErrorMapper);
  }
}
