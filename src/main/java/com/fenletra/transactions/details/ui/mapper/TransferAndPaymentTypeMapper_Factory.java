/*
 * Builds a TransferAndPaymentTypeMapper for Dagger and supplies it a DefaultTypeMapper taken from
 * the stored provider.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferAndPaymentTypeMapper_Factory implements Factory<TransferAndPaymentTypeMapper> {
  private final Provider<DefaultTypeMapper> defaultTypeMapperProvider;

  public TransferAndPaymentTypeMapper_Factory(
      Provider<DefaultTypeMapper> defaultTypeMapperProvider) {
    this.defaultTypeMapperProvider = defaultTypeMapperProvider;
  }

  @Override
  public TransferAndPaymentTypeMapper get() {
    // The default mapper is requested from the provider on every get call. Whether transfer
    // mappers share one DefaultTypeMapper therefore depends on that provider's scoping.
    return newInstance(defaultTypeMapperProvider.get());
  }

  public static TransferAndPaymentTypeMapper_Factory create(
      Provider<DefaultTypeMapper> defaultTypeMapperProvider) {
    return new TransferAndPaymentTypeMapper_Factory(defaultTypeMapperProvider);
  }

  public static TransferAndPaymentTypeMapper newInstance(DefaultTypeMapper defaultTypeMapper) {
    // Takes a DefaultTypeMapper that is already built and skips the provider.
    return new TransferAndPaymentTypeMapper(defaultTypeMapper);
  }
}
