/*
 * Exposes the module's providesPurchasesModel method to Dagger as a PurchasesModel Factory. It
 * keeps the module and four providers, for the purchase repository, the mapper, the item sorter
 * and the transaction categories manager, and resolves the providers only when get runs. Each get
 * passes freshly resolved dependencies into the module method, and that method decides which
 * PurchasesModel is returned.
 */
package com.fenletra.buynowpaylater.business.purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.business.purchases.PurchaseItemsSorter;
import com.fenletra.buynowpaylater.business.purchases.PurchasesMapper;
import com.fenletra.buynowpaylater.business.purchases.PurchasesModel;
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

public final class PurchasesModule_ProvidesPurchasesModelFactory implements Factory<PurchasesModel> {
  /**
   * The module whose method builds the model is held by reference and never replaced.
   */
  private final PurchasesModule module;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PurchasesMapper> purchasesMapperProvider;

  private final Provider<PurchaseItemsSorter> purchasesSorterProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  public PurchasesModule_ProvidesPurchasesModelFactory(PurchasesModule module,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<PurchaseItemsSorter> purchasesSorterProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.module = module;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.purchasesSorterProvider = purchasesSorterProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public PurchasesModel get() {
    // Providers are resolved from left to right in the module method's parameter order, and a
    // provider that throws ends the call before the module method runs.
    return providesPurchasesModel(module, purchaseRepositoryProvider.get(), purchasesMapperProvider.get(), purchasesSorterProvider.get(), transactionCategoriesManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, so no factory instance is shared.
   */
  public static PurchasesModule_ProvidesPurchasesModelFactory create(PurchasesModule module,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<PurchaseItemsSorter> purchasesSorterProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new PurchasesModule_ProvidesPurchasesModelFactory(module, purchaseRepositoryProvider, purchasesMapperProvider, purchasesSorterProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Serves callers that already hold resolved dependencies. The module's return value goes through
   * checkNotNullFromProvides, so a null model becomes a NullPointerException instead of reaching
   * callers.
   */
  public static PurchasesModel providesPurchasesModel(PurchasesModule instance,
      PurchaseRepository purchaseRepository, PurchasesMapper purchasesMapper,
      PurchaseItemsSorter purchasesSorter,
      TransactionCategoriesManager transactionCategoriesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchasesModel(purchaseRepository, purchasesMapper, purchasesSorter, transactionCategoriesManager));
  }
}
