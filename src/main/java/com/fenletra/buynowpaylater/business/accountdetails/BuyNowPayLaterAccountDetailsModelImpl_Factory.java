package com.fenletra.buynowpaylater.business.accountdetails;

import Wc.Factory;
import Wc.Provider2;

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

/**
 * Builds the account details model from ten providers, each resolved anew on every get(); no
 * instance is cached here.
 */
public final class BuyNowPayLaterAccountDetailsModelImpl_Factory implements Factory<BuyNowPayLaterAccountDetailsModelImpl> {
  private final Provider2<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider2<SpendingInsightsRepository> spendingInsightsRepositoryProvider;

  /**
   * Supplies the comparator used to order repayment items, bound through the module's provider
   * method.
   */
  private final Provider2<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider;

  private final Provider2<BuyNowPayLaterAccountDetailsMapper> mapperProvider;

  /**
   * Provider for the repayments cache lifetime handed to the model.
   */
  private final Provider2<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider;

  private final Provider2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

  private final Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider;

  private final Provider2<BuyNowPayLaterInteractor> interactorProvider;

  private final Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider2<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider;

  public BuyNowPayLaterAccountDetailsModelImpl_Factory(
      Provider2<BuyNowPayLaterRepository> repositoryProvider,
      Provider2<SpendingInsightsRepository> spendingInsightsRepositoryProvider,
      Provider2<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider,
      Provider2<BuyNowPayLaterAccountDetailsMapper> mapperProvider,
      Provider2<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider,
      Provider2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider2<BuyNowPayLaterInteractor> interactorProvider,
      Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider2<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider) {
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
    // Argument order must match newInstance and the model constructor exactly; several parameters
    // share flag-like types, so a swap could compile only where types coincide and would otherwise
    // fail to build.
    return newInstance(repositoryProvider.get(), spendingInsightsRepositoryProvider.get(), repaymentsSorterProvider.get(), mapperProvider.get(), buyNowPayLaterRepaymentsLifetimeProvider.get(), buyNowPayLaterSwitchProvider.get(), buyNowPayLaterPurchaseTabUpliftFlagProvider.get(), interactorProvider.get(), transactionCategoriesManagerProvider.get(), repaymentsEmptyStateUpliftFlagProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving them; resolution is
   * delayed until get().
   */
  public static BuyNowPayLaterAccountDetailsModelImpl_Factory create(
      Provider2<BuyNowPayLaterRepository> repositoryProvider,
      Provider2<SpendingInsightsRepository> spendingInsightsRepositoryProvider,
      Provider2<Comparator<BaseAccountDetailsModel>> repaymentsSorterProvider,
      Provider2<BuyNowPayLaterAccountDetailsMapper> mapperProvider,
      Provider2<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsLifetimeProvider,
      Provider2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider2<BuyNowPayLaterInteractor> interactorProvider,
      Provider2<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider2<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> repaymentsEmptyStateUpliftFlagProvider) {
    return new BuyNowPayLaterAccountDetailsModelImpl_Factory(repositoryProvider, spendingInsightsRepositoryProvider, repaymentsSorterProvider, mapperProvider, buyNowPayLaterRepaymentsLifetimeProvider, buyNowPayLaterSwitchProvider, buyNowPayLaterPurchaseTabUpliftFlagProvider, interactorProvider, transactionCategoriesManagerProvider, repaymentsEmptyStateUpliftFlagProvider);
  }

  /**
   * Direct constructor path taking resolved dependencies in the same order as the providers.
   */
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
    return new BuyNowPayLaterAccountDetailsModelImpl(repository, spendingInsightsRepository, repaymentsSorter, mapper, buyNowPayLaterRepaymentsLifetime, buyNowPayLaterSwitch, buyNowPayLaterPurchaseTabUpliftFlag, interactor, transactionCategoriesManager, repaymentsEmptyStateUpliftFlag);
  }
}
