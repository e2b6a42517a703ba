/*
 * Builds a PassportMapper by giving it an IdvAemContentMapper pulled from the injected provider.
 */
package com.fenletra.netbank.idv.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PassportMapper_Factory implements Factory<PassportMapper> {
  private final Provider<IdvAemContentMapper> mapperProvider;

  public PassportMapper_Factory(Provider<IdvAemContentMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PassportMapper get() {
    // Each get() asks the provider for the content mapper again and constructs a new
    // PassportMapper.
    return newInstance(mapperProvider.get());
  }

  public static PassportMapper_Factory create(Provider<IdvAemContentMapper> mapperProvider) {
    return new PassportMapper_Factory(mapperProvider);
  }

  public static PassportMapper newInstance(IdvAemContentMapper mapper) {
    return new PassportMapper(mapper);
  }
}
