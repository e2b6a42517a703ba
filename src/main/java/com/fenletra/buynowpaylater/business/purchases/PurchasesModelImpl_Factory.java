package com.fenletra.buynowpaylater.business.purchases;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

/**
 * Builds the purchases model directly from its constructor; a separate module-based factory exists
 * in the di package.
 */
public final class PurchasesModelImpl_Factory implements d_2<PurchasesModelImpl> {
  private final h_2<PurchaseRepository> purchaseRepositoryProvider;

  private final h_2<PurchasesMapper> purchasesMapperProvider;

  private final h_2<PurchaseItemsSorter> purchasesSorterProvider;

  private final h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public PurchasesModelImpl_Factory(h_2<PurchaseRepository> purchaseRepositoryProvider,
      h_2<PurchasesMapper> purchasesMapperProvider,
      h_2<PurchaseItemsSorter> purchasesSorterProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.purchasesSorterProvider = purchasesSorterProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public PurchasesModelImpl get() {
    // All four providers are read on every get and a new model is created each time.
    return newInstance(purchaseRepositoryProvider.get(), purchasesMapperProvider.get(), purchasesSorterProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public static PurchasesModelImpl_Factory create(
      h_2<PurchaseRepository> purchaseRepositoryProvider,
      h_2<PurchasesMapper> purchasesMapperProvider,
      h_2<PurchaseItemsSorter> purchasesSorterProvider,
      h_2<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new PurchasesModelImpl_Factory(purchaseRepositoryProvider, purchasesMapperProvider, purchasesSorterProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Argument order follows the model constructor: repository, mapper, sorter, categories manager.
   */
  public static PurchasesModelImpl newInstance(PurchaseRepository purchaseRepository,
      PurchasesMapper purchasesMapper, PurchaseItemsSorter purchasesSorter,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new PurchasesModelImpl(purchaseRepository, purchasesMapper, purchasesSorter, transactionCategoriesManager);
  }
}
