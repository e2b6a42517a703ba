package com.fenletra.transactions.details.ui.mapper;

import Wc.d_2;
import Wc.h_2;

/**
 * Assembles the UI mapper from six per-type mappers, each taken from its own provider.
 */
public final class TransactionDetailsUiMapper_Factory implements d_2<TransactionDetailsUiMapper> {
  private final h_2<PurchaseTypeMapper> purchaseTypeMapperProvider;

  private final h_2<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider;

  private final h_2<FeeTypeMapper> feeTypeMapperProvider;

  private final h_2<BillPaymentTypeMapper> billPaymentTypeMapperProvider;

  private final h_2<DirectDebitTypeMapper> directDebitTypeMapperProvider;

  private final h_2<DefaultTypeMapper> defaultTypeMapperProvider;

  /**
   * Providers are stored, not resolved, so no mapper is built until get() runs.
   */
  public TransactionDetailsUiMapper_Factory(
      h_2<PurchaseTypeMapper> purchaseTypeMapperProvider,
      h_2<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider,
      h_2<FeeTypeMapper> feeTypeMapperProvider,
      h_2<BillPaymentTypeMapper> billPaymentTypeMapperProvider,
      h_2<DirectDebitTypeMapper> directDebitTypeMapperProvider,
      h_2<DefaultTypeMapper> defaultTypeMapperProvider) {
    this.purchaseTypeMapperProvider = purchaseTypeMapperProvider;
    this.transferAndPaymentTypeMapperProvider = transferAndPaymentTypeMapperProvider;
    this.feeTypeMapperProvider = feeTypeMapperProvider;
    this.billPaymentTypeMapperProvider = billPaymentTypeMapperProvider;
    this.directDebitTypeMapperProvider = directDebitTypeMapperProvider;
    this.defaultTypeMapperProvider = defaultTypeMapperProvider;
  }

  @Override
  public TransactionDetailsUiMapper get() {
    // Every call resolves all six providers afresh, so a new TransactionDetailsUiMapper may hold
    // new mapper instances each time.
    return newInstance(purchaseTypeMapperProvider.get(), transferAndPaymentTypeMapperProvider.get(), feeTypeMapperProvider.get(), billPaymentTypeMapperProvider.get(), directDebitTypeMapperProvider.get(), defaultTypeMapperProvider.get());
  }

  public static TransactionDetailsUiMapper_Factory create(
      h_2<PurchaseTypeMapper> purchaseTypeMapperProvider,
      h_2<TransferAndPaymentTypeMapper> transferAndPaymentTypeMapperProvider,
      h_2<FeeTypeMapper> feeTypeMapperProvider,
      h_2<BillPaymentTypeMapper> billPaymentTypeMapperProvider,
      h_2<DirectDebitTypeMapper> directDebitTypeMapperProvider,
      h_2<DefaultTypeMapper> defaultTypeMapperProvider) {
    return new TransactionDetailsUiMapper_Factory(purchaseTypeMapperProvider, transferAndPaymentTypeMapperProvider, feeTypeMapperProvider, billPaymentTypeMapperProvider, directDebitTypeMapperProvider, defaultTypeMapperProvider);
  }

  /**
   * Argument order must match the TransactionDetailsUiMapper constructor: purchase, transfer and
   * payment, fee, bill payment, direct debit, then default. Swapping two of the same type would
   * compile but wire the wrong mapper.
   */
  public static TransactionDetailsUiMapper newInstance(PurchaseTypeMapper purchaseTypeMapper,
      TransferAndPaymentTypeMapper transferAndPaymentTypeMapper, FeeTypeMapper feeTypeMapper,
      BillPaymentTypeMapper billPaymentTypeMapper, DirectDebitTypeMapper directDebitTypeMapper,
      DefaultTypeMapper defaultTypeMapper) {
    return new TransactionDetailsUiMapper(purchaseTypeMapper, transferAndPaymentTypeMapper, feeTypeMapper, billPaymentTypeMapper, directDebitTypeMapper, defaultTypeMapper);
  }
}
