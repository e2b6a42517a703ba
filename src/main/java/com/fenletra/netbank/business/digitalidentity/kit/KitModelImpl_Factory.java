/*
 * Supplies KitModelImpl instances to Dagger by resolving a kit repository, a kit model mapper and
 * a digital identity error mapper from providers, then calling the KitModelImpl constructor. The
 * factory keeps no instance, so each get() builds a new model. create() just stores the providers,
 * and newInstance() builds directly from already resolved values.
 */
package com.fenletra.netbank.business.digitalidentity.kit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.repository.kit.KitRepository;
import com.fenletra.netbank.business.digitalidentity.kit.mapper.KitModelMapper;
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper;

public final class KitModelImpl_Factory implements Factory<KitModelImpl> {
  private final Provider<KitRepository> repositoryProvider;

  private final Provider<KitModelMapper> mapperProvider;

  private final Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider;

  public KitModelImpl_Factory(Provider<KitRepository> repositoryProvider,
      Provider<KitModelMapper> mapperProvider,
      Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.digitalIdentityErrorMapperProvider = digitalIdentityErrorMapperProvider;
  }

  @Override
  public KitModelImpl get() {
    // All three providers are asked for a value on each call, in the same order newInstance()
    // takes its arguments.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), digitalIdentityErrorMapperProvider.get());
  }

  /**
   * Only wraps the given providers; resolution is deferred to get().
   */
  public static KitModelImpl_Factory create(Provider<KitRepository> repositoryProvider,
      Provider<KitModelMapper> mapperProvider,
      Provider<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    return new KitModelImpl_Factory(repositoryProvider, mapperProvider, digitalIdentityErrorMapperProvider);
  }

  /**
   * Parameter order mirrors KitModelImpl's constructor: repository, mapper, error mapper.
   */
  public static KitModelImpl newInstance(KitRepository repository, KitModelMapper mapper,
      DigitalIdentityErrorMapper digitalIdentityErrorMapper) {
    return new KitModelImpl(repository, mapper, digitalIdentityErrorMapper);
  }
}
