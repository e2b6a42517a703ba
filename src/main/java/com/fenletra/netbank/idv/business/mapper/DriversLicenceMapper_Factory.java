/*
 * Builds a DriversLicenceMapper by giving it an IdvAemContentMapper pulled from the injected
 * provider.
 */
package com.fenletra.netbank.idv.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriversLicenceMapper_Factory implements Factory<DriversLicenceMapper> {
  private final Provider<IdvAemContentMapper> mapperProvider;

  public DriversLicenceMapper_Factory(Provider<IdvAemContentMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DriversLicenceMapper get() {
    // Each get() fetches the content mapper again and constructs a fresh DriversLicenceMapper;
    // this factory holds no instance.
    return newInstance(mapperProvider.get());
  }

  public static DriversLicenceMapper_Factory create(Provider<IdvAemContentMapper> mapperProvider) {
    return new DriversLicenceMapper_Factory(mapperProvider);
  }

  public static DriversLicenceMapper newInstance(IdvAemContentMapper mapper) {
    return new DriversLicenceMapper(mapper);
  }
}
