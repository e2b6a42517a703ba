/*
 * Builds PurchasesModelImpl objects for Dagger from a purchase repository, a purchases mapper, an
 * item sorter and a transaction categories manager. The constructor stores four providers, and
 * only get reads them, so each get call resolves them again and returns a new model. The mapper
 * provider is typed to the PurchasesMapper interface, so the binding that supplies it decides
 * which concrete mapper the model receives.
 */
package com.fenletra.buynowpaylater.business.purchases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

public final class PurchasesModelImpl_Factory implements Factory<PurchasesModelImpl> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PurchasesMapper> purchasesMapperProvider;

  private final Provider<PurchaseItemsSorter> purchasesSorterProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public PurchasesModelImpl_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<PurchaseItemsSorter> purchasesSorterProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.purchasesSorterProvider = purchasesSorterProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public PurchasesModelImpl get() {
    // Arguments follow the constructor's order, and a provider that throws stops the call before
    // any model is built.
    return newInstance(purchaseRepositoryProvider.get(), purchasesMapperProvider.get(), purchasesSorterProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public static PurchasesModelImpl_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<PurchaseItemsSorter> purchasesSorterProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    // Each call returns a new factory that holds the given providers, so no instance is shared.
    return new PurchasesModelImpl_Factory(purchaseRepositoryProvider, purchasesMapperProvider, purchasesSorterProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved, and get delegates here.
   */
  public static PurchasesModelImpl newInstance(PurchaseRepository purchaseRepository,
      PurchasesMapper purchasesMapper, PurchaseItemsSorter purchasesSorter,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new PurchasesModelImpl(purchaseRepository, purchasesMapper, purchasesSorter, transactionCategoriesManager);
  }
}
