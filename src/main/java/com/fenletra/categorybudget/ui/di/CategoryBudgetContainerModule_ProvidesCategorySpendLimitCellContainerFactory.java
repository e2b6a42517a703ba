/*
 * Builds a CategorySpendLimitCellContainer by collecting nine dependencies from their providers
 * and passing them in a fixed order to the module's providesCategorySpendLimitCellContainer. The
 * constructor and create only store the module and the providers, so no dependency is fetched
 * until get() runs and building the factory does no work on the graph. get() then goes through the
 * static helper, which rejects a null result from the module.
 */
package com.fenletra.categorybudget.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav;
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound;
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellContainer;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag;
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

/**
 * Every field is final and set once in the constructor, so a factory instance always resolves from
 * the same set of providers.
 */
public final class CategoryBudgetContainerModule_ProvidesCategorySpendLimitCellContainerFactory implements Factory<CategorySpendLimitCellContainer> {
  private final CategoryBudgetContainerModule module;

  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  private final Provider<CategorySpendLimitRepository> repositoryProvider;

  private final Provider<CategorySpendLimitNav> categorySpendLimitNavProvider;

  private final Provider<CategorySpendLimitOutbound> spendLimitOutboundNavProvider;

  /**
   * categoryBudgetSwitch has a different type from categorySpendLimitSwitch, and each is passed in
   * its own argument slot.
   */
  private final Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  private final Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider;

  /**
   * This is CategorySpendLimitAnalytics, the same type the spend-analytics factory in this package
   * produces, not the raw Analytics.
   */
  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public CategoryBudgetContainerModule_ProvidesCategorySpendLimitCellContainerFactory(
      CategoryBudgetContainerModule module,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider,
      Provider<CategorySpendLimitOutbound> spendLimitOutboundNavProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    // Only stores references, because calling get() on a provider here would resolve dependencies
    // eagerly, before any container is asked for.
    this.module = module;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
    this.repositoryProvider = repositoryProvider;
    this.categorySpendLimitNavProvider = categorySpendLimitNavProvider;
    this.spendLimitOutboundNavProvider = spendLimitOutboundNavProvider;
    this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
    this.predictedPayCycleFlagProvider = predictedPayCycleFlagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySpendLimitCellContainer get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, switch first and analytics last. If one throws, the later providers are not called
    // and no container is built. Every call repeats all nine lookups and the module call, since
    // nothing is cached here.
    return providesCategorySpendLimitCellContainer(module, categorySpendLimitSwitchProvider.get(), repositoryProvider.get(), categorySpendLimitNavProvider.get(), spendLimitOutboundNavProvider.get(), categoryBudgetSwitchProvider.get(), transactionCategoriesManagerProvider.get(), predictedPayUseCaseProvider.get(), predictedPayCycleFlagProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes the same providers as the constructor, adds no checks and returns a new factory on each
   * call.
   */
  public static CategoryBudgetContainerModule_ProvidesCategorySpendLimitCellContainerFactory create(
      CategoryBudgetContainerModule module,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider,
      Provider<CategorySpendLimitOutbound> spendLimitOutboundNavProvider,
      Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new CategoryBudgetContainerModule_ProvidesCategorySpendLimitCellContainerFactory(module, categorySpendLimitSwitchProvider, repositoryProvider, categorySpendLimitNavProvider, spendLimitOutboundNavProvider, categoryBudgetSwitchProvider, transactionCategoriesManagerProvider, predictedPayUseCaseProvider, predictedPayCycleFlagProvider, analyticsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values, and the
   * result still goes through the null check.
   */
  public static CategorySpendLimitCellContainer providesCategorySpendLimitCellContainer(
      CategoryBudgetContainerModule instance,
      CategorySpendLimitSwitch categorySpendLimitSwitch,
      CategorySpendLimitRepository repository, CategorySpendLimitNav categorySpendLimitNav,
      CategorySpendLimitOutbound spendLimitOutboundNav,
      CategoryBudgetSwitch categoryBudgetSwitch,
      TransactionCategoriesManager transactionCategoriesManager,
      PredictedPayUseCase predictedPayUseCase,
      MoneyPlanPredictedPayCycleFlag predictedPayCycleFlag,
      CategorySpendLimitAnalytics analytics) {
    // Preconditions.checkNotNull throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null container.
    return Preconditions.checkNotNull(instance.providesCategorySpendLimitCellContainer(categorySpendLimitSwitch, repository, categorySpendLimitNav, spendLimitOutboundNav, categoryBudgetSwitch, transactionCategoriesManager, predictedPayUseCase, predictedPayCycleFlag, analytics));
  }
}
