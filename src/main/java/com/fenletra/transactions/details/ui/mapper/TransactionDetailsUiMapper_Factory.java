/*
 * Assembles a TransactionDetailsUiMapper for Dagger from six type-specific mappers. The
 * constructor stores one provider for each mapper, and get resolves all of them before passing
 * them, in a fixed order, to the mapper's constructor. Nothing is cached, so each get call asks
 * every provider again and yields a new TransactionDetailsUiMapper.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionDetailsUiMapper_Factory implements Factory<TransactionDetailsUiMapper> {
  /**
   * Providers are held rather than resolved instances, so each mapper is fetched only when get
   * runs. Whether instances are shared depends on how the supplied providers are scoped.
   */
  private final Provider<PurchaseTypeMapper> purchaseTypeMapperProvider;

  private final Provider<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider;

  private final Provider<FeeTypeMapper> feeTypeMapperProvider;

  private final Provider<BillPaymentTypeMapper> billPaymentTypeMapperProvider;

  private final Provider<DirectDebitTypeMapper> directDebitTypeMapperProvider;

  private final Provider<DefaultTypeMapper> defaultTypeMapperProvider;

  public TransactionDetailsUiMapper_Factory(
      Provider<PurchaseTypeMapper> purchaseTypeMapperProvider,
      Provider<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider,
      Provider<FeeTypeMapper> feeTypeMapperProvider,
      Provider<BillPaymentTypeMapper> billPaymentTypeMapperProvider,
      Provider<DirectDebitTypeMapper> directDebitTypeMapperProvider,
      Provider<DefaultTypeMapper> defaultTypeMapperProvider) {
    this.purchaseTypeMapperProvider = purchaseTypeMapperProvider;
    this.transferAndPaymentTypeMapperProvider = transferAndPaymentTypeMapperProvider;
    this.feeTypeMapperProvider = feeTypeMapperProvider;
    this.billPaymentTypeMapperProvider = billPaymentTypeMapperProvider;
    this.directDebitTypeMapperProvider = directDebitTypeMapperProvider;
    this.defaultTypeMapperProvider = defaultTypeMapperProvider;
  }

  @Override
  public TransactionDetailsUiMapper get() {
    // Java evaluates the provider get calls left to right in argument order. If any of them
    // throws, no mapper is built and the later providers are not called.
    return newInstance(purchaseTypeMapperProvider.get(), transferAndPaymentTypeMapperProvider.get(), feeTypeMapperProvider.get(), billPaymentTypeMapperProvider.get(), directDebitTypeMapperProvider.get(), defaultTypeMapperProvider.get());
  }

  public static TransactionDetailsUiMapper_Factory create(
      Provider<PurchaseTypeMapper> purchaseTypeMapperProvider,
      Provider<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider,
      Provider<FeeTypeMapper> feeTypeMapperProvider,
      Provider<BillPaymentTypeMapper> billPaymentTypeMapperProvider,
      Provider<DirectDebitTypeMapper> directDebitTypeMapperProvider,
      Provider<DefaultTypeMapper> defaultTypeMapperProvider) {
    // Argument order must match the constructor parameters. Because each provider has a distinct
    // type, swapping two of them would fail to compile.
    return new TransactionDetailsUiMapper_Factory(purchaseTypeMapperProvider, transferAndPaymentTypeMapperProvider, feeTypeMapperProvider, billPaymentTypeMapperProvider, directDebitTypeMapperProvider, defaultTypeMapperProvider);
  }

  public static TransactionDetailsUiMapper newInstance(PurchaseTypeMapper purchaseTypeMapper,
      TransferAndPaymentTypeMapper transferAndPaymentTypeMapper, FeeTypeMapper feeTypeMapper,
      BillPaymentTypeMapper billPaymentTypeMapper, DirectDebitTypeMapper directDebitTypeMapper,
      DefaultTypeMapper defaultTypeMapper) {
    // Used directly when the caller already holds concrete mapper instances and needs no
    // providers.
    return new TransactionDetailsUiMapper(purchaseTypeMapper, transferAndPaymentTypeMapper, feeTypeMapper, billPaymentTypeMapper, directDebitTypeMapper, defaultTypeMapper);
  }
}
