package com.fenletra.netbank.business.digitalidentity.kit;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.digtalidentity.data.repository.kit.KitRepository;
import com.fenletra.netbank.business.digitalidentity.kit.mapper.KitModelMapper;
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper;

/**
 * Builds a new KitModelImpl on each get() call from the repository, mapper and error mapper
 * providers.
 */
public final class KitModelImpl_Factory implements d_2<KitModelImpl> {
  private final h_2<KitRepository> repositoryProvider;

  private final h_2<KitModelMapper> mapperProvider;

  private final h_2<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider;

  public KitModelImpl_Factory(h_2<KitRepository> repositoryProvider,
      h_2<KitModelMapper> mapperProvider,
      h_2<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.digitalIdentityErrorMapperProvider = digitalIdentityErrorMapperProvider;
  }

  /**
   * Providers are asked on every call, so the factory itself keeps no built instance.
   */
  @Override
  public KitModelImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), digitalIdentityErrorMapperProvider.get());
  }

  /**
   * Only wraps the providers; resolving them is put off until get().
   */
  public static KitModelImpl_Factory create(h_2<KitRepository> repositoryProvider,
      h_2<KitModelMapper> mapperProvider,
      h_2<DigitalIdentityErrorMapper> digitalIdentityErrorMapperProvider) {
    return new KitModelImpl_Factory(repositoryProvider, mapperProvider, digitalIdentityErrorMapperProvider);
  }

  /**
   * Takes the dependencies already resolved, which suits callers that build the model outside the
   * provider graph.
   */
  public static KitModelImpl newInstance(KitRepository repository, KitModelMapper mapper,
      DigitalIdentityErrorMapper digitalIdentityErrorMapper) {
    return new KitModelImpl(repository, mapper, digitalIdentityErrorMapper);
  }
}
