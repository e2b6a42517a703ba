/*
 * Builds an IdvSessionResponseMapper and gives it the ZPOVevoIntegrationFlag taken from the
 * injected provider. That flag type comes from the zeroproductonboarding business API package, so
 * this mapper depends on that package.
 */
package com.fenletra.netbank.idv.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag;

public final class IdvSessionResponseMapper_Factory implements Factory<IdvSessionResponseMapper> {
  private final Provider<ZPOVevoIntegrationFlag> zpoVevoIntegrationFlagProvider;

  public IdvSessionResponseMapper_Factory(
      Provider<ZPOVevoIntegrationFlag> zpoVevoIntegrationFlagProvider) {
    this.zpoVevoIntegrationFlagProvider = zpoVevoIntegrationFlagProvider;
  }

  @Override
  public IdvSessionResponseMapper get() {
    // The flag is fetched from its provider on every get(), and a new mapper is constructed each
    // time instead of being reused.
    return newInstance(zpoVevoIntegrationFlagProvider.get());
  }

  public static IdvSessionResponseMapper_Factory create(
      Provider<ZPOVevoIntegrationFlag> zpoVevoIntegrationFlagProvider) {
    return new IdvSessionResponseMapper_Factory(zpoVevoIntegrationFlagProvider);
  }

  public static IdvSessionResponseMapper newInstance(ZPOVevoIntegrationFlag zpoVevoIntegrationFlag) {
    return new IdvSessionResponseMapper(zpoVevoIntegrationFlag);
  }
}
