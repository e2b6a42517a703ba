package com.fenletra.transactions.details.ui.mapper;

import Wc.d_2;
import Wc.h_2;

/**
 * The transfer and payment mapper takes a DefaultTypeMapper, so this factory needs that provider
 * instead of being a no-argument singleton like the other mapper factories.
 */
public final class TransferAndPaymentTypeMapper_Factory implements d_2<TransferAndPaymentTypeMapper> {
  private final h_2<DefaultTypeMapper> defaultTypeMapperProvider;

  public TransferAndPaymentTypeMapper_Factory(
      h_2<DefaultTypeMapper> defaultTypeMapperProvider) {
    this.defaultTypeMapperProvider = defaultTypeMapperProvider;
  }

  @Override
  public TransferAndPaymentTypeMapper get() {
    // The provider is resolved on each get(), so each new mapper may get its own
    // DefaultTypeMapper.
    return newInstance(defaultTypeMapperProvider.get());
  }

  public static TransferAndPaymentTypeMapper_Factory create(
      h_2<DefaultTypeMapper> defaultTypeMapperProvider) {
    return new TransferAndPaymentTypeMapper_Factory(defaultTypeMapperProvider);
  }

  public static TransferAndPaymentTypeMapper newInstance(DefaultTypeMapper defaultTypeMapper) {
    return new TransferAndPaymentTypeMapper(defaultTypeMapper);
  }
}
