/*
 * Builds a MedicareMapper by giving it an IdvAemContentMapper pulled from the injected provider.
 */
package com.fenletra.netbank.idv.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MedicareMapper_Factory implements Factory<MedicareMapper> {
  private final Provider<IdvAemContentMapper> mapperProvider;

  public MedicareMapper_Factory(Provider<IdvAemContentMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MedicareMapper get() {
    // Each get() asks the provider for the content mapper again and constructs a new
    // MedicareMapper.
    return newInstance(mapperProvider.get());
  }

  public static MedicareMapper_Factory create(Provider<IdvAemContentMapper> mapperProvider) {
    return new MedicareMapper_Factory(mapperProvider);
  }

  public static MedicareMapper newInstance(IdvAemContentMapper mapper) {
    return new MedicareMapper(mapper);
  }
}
