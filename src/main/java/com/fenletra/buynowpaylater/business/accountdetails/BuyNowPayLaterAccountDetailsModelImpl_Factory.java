/*
 * Dagger factory that builds BuyNowPayLaterAccountDetailsModelImpl from ten dependencies: the
 * repayments and spending-insights repositories, a comparator for account-detail items, a mapper,
 * a repayments cache lifetime, feature switches, two uplift flags, an interactor and a
 * transaction-categories manager. The constructor stores one provider per dependency, get()
 * resolves them all and hands the values to newInstance(), and newInstance() passes them straight
 * to the model's constructor. No dependency is resolved until get() runs, so building the factory
 * never touches the dependency graph.
 */
package com.fenletra.buynowpaylater.business.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor;
import com.fenletra.buynowpaylater.business.accountdetails.mapper.BuyNowPayLaterAccountDetailsMapper;
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel;
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterRepaymentsEmptyStateUpliftFlag;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.repository.accountdetails.SpendingInsightsRepository;

import java.util.Comparator;

public final class BuyNowPayLaterAccountDetailsModelImpl_Factory implements Factory<BuyNowPayLaterAccountDetailsModelImpl> {
  /**
   * Field order mirrors the constructor parameters and the argument order used in get() and
   * newInstance(); keep all of them aligned when adding or removing a dependency.
   */
  private final Provider<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider<SpendingInsightsRepository> spendingInsightsRepositoryProvider;

  /**
   * Keyed by the full generic type Comparator<BaseAccountDetailsModel>, the same type the module
   * factory in the di package supplies, so that factory can feed this provider.
   */
  private final Provider<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider;

  private final Provider<BuyNowPayLaterAccountDetailsMapper> mapperProvider;

  /**
   * Supplies the lifetime object the model receives for its repayments cache; the factory itself
   * never reads it.
   */
  private final Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider;

  private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

  private final Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider;

  /**
   * Resolved eighth in get(), after the switches and both uplift flags and before the
   * transaction-categories manager, matching the model constructor's eighth parameter.
   */
  private final Provider<BuyNowPayLaterInteractor> interactorProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider;

  /**
   * Stores the providers without null checks or calls to get(); a null provider surfaces only
   * later, as a NullPointerException inside get().
   */
  public BuyNowPayLaterAccountDetailsModelImpl_Factory(
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<SpendingInsightsRepository> spendingInsightsRepositoryProvider,
      Provider<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider,
      Provider<BuyNowPayLaterAccountDetailsMapper> mapperProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider<BuyNowPayLaterInteractor> interactorProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.spendingInsightsRepositoryProvider = spendingInsightsRepositoryProvider;
    this.repaymentsSorterProvider = repaymentsSorterProvider;
    this.mapperProvider = mapperProvider;
    this.buyNowPayLaterRepaymentsLifetimeProvider = buyNowPayLaterRepaymentsLifetimeProvider;
    this.buyNowPayLaterSwitchProvider = buyNowPayLaterSwitchProvider;
    this.buyNowPayLaterPurchaseTabUpliftFlagProvider = buyNowPayLaterPurchaseTabUpliftFlagProvider;
    this.interactorProvider = interactorProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.repaymentsEmptyStateUpliftFlagProvider = repaymentsEmptyStateUpliftFlagProvider;
  }

  @Override
  public BuyNowPayLaterAccountDetailsModelImpl get() {
    // Resolves every provider on each call, in field order, and builds a new model each time; if
    // any provider throws, no model is built and the exception propagates. Whether two models
    // share a repository or flag object depends on the providers, not on this code.
    return newInstance(repositoryProvider.get(), spendingInsightsRepositoryProvider.get(), repaymentsSorterProvider.get(), mapperProvider.get(), buyNowPayLaterRepaymentsLifetimeProvider.get(), buyNowPayLaterSwitchProvider.get(), buyNowPayLaterPurchaseTabUpliftFlagProvider.get(), interactorProvider.get(), transactionCategoriesManagerProvider.get(), repaymentsEmptyStateUpliftFlagProvider.get());
  }

  public static BuyNowPayLaterAccountDetailsModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<SpendingInsightsRepository> spendingInsightsRepositoryProvider,
      Provider<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider,
      Provider<BuyNowPayLaterAccountDetailsMapper> mapperProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider<BuyNowPayLaterInteractor> interactorProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider) {
    // Returns a new factory per call; callers that want a single factory must keep the one they
    // get.
    return new BuyNowPayLaterAccountDetailsModelImpl_Factory(repositoryProvider, spendingInsightsRepositoryProvider, repaymentsSorterProvider, mapperProvider, buyNowPayLaterRepaymentsLifetimeProvider, buyNowPayLaterSwitchProvider, buyNowPayLaterPurchaseTabUpliftFlagProvider, interactorProvider, transactionCategoriesManagerProvider, repaymentsEmptyStateUpliftFlagProvider);
  }

  public static BuyNowPayLaterAccountDetailsModelImpl newInstance(
      BuyNowPayLaterRepository repository,
      SpendingInsightsRepository spendingInsightsRepository,
      Comparator<BaseAccountDetailsModel> repaymentsSorter,
      BuyNowPayLaterAccountDetailsMapper mapper,
      BuyNowPayLaterRepaymentsCacheLifetime buyNowPayLaterRepaymentsLifetime,
      BuyNowPayLaterSwitches buyNowPayLaterSwitch,
      BuyNowPayLaterPurchaseTabUpliftFlag buyNowPayLaterPurchaseTabUpliftFlag,
      BuyNowPayLaterInteractor interactor,
      TransactionCategoriesManager transactionCategoriesManager,
      BuyNowPayLaterRepaymentsEmptyStateUpliftFlag repaymentsEmptyStateUpliftFlag) {
    // Passes the ten values straight to the model's constructor with no null checks, so it can
    // also be called directly with ready-made dependencies, bypassing the providers.
    return new BuyNowPayLaterAccountDetailsModelImpl(repository, spendingInsightsRepository, repaymentsSorter, mapper, buyNowPayLaterRepaymentsLifetime, buyNowPayLaterSwitch, buyNowPayLaterPurchaseTabUpliftFlag, interactor, transactionCategoriesManager, repaymentsEmptyStateUpliftFlag);
  }
}
