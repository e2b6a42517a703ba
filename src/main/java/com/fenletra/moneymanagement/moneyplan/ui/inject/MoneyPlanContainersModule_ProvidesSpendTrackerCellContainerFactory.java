/*
 * Supplies a SpendTrackerCellContainer to Dagger, the widest of these factories, with seven
 * dependencies plus the module. Those dependencies are spend-category navigation, the
 * spend-tracker switch, the tile use case, the predicted-pay use case, the predicted pay-cycle
 * flag, outbound navigation and analytics. The constructor or create only stores the providers.
 * Each get() resolves all seven in field order and passes them with the module to the static
 * method. That method calls the module's builder and converts a null result into a
 * NullPointerException.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.SpendTrackerTileUseCase;
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag;
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanOutbound;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerCellContainer;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging.MoneyPlanSpendTrackerSwitch;
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;
import com.fenletra.netbank.navigation.SpendCategoriesNav;

public final class MoneyPlanContainersModule_ProvidesSpendTrackerCellContainerFactory implements Factory<SpendTrackerCellContainer> {
  /**
   * Module whose builder method receives the seven resolved values; it is reused for every
   * container produced.
   */
  private final MoneyPlanContainersModule module;

  /**
   * The field name uses the singular form while its type and the static method's parameter use the
   * plural; both refer to this one dependency.
   */
  private final Provider<SpendCategoriesNav> spendCategoryNavProvider;

  private final Provider<MoneyPlanSpendTrackerSwitch> moneyPlanSpendTrackerSwitchProvider;

  private final Provider<SpendTrackerTileUseCase> spendTrackerTileUseCaseProvider;

  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  private final Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider;

  private final Provider<MoneyPlanOutbound> moneyPlanOutboundProvider;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  /**
   * Just assigns the fields; none of the seven providers is invoked or null-checked until get()
   * runs.
   */
  public MoneyPlanContainersModule_ProvidesSpendTrackerCellContainerFactory(
      MoneyPlanContainersModule module,
      Provider<SpendCategoriesNav> spendCategoryNavProvider,
      Provider<MoneyPlanSpendTrackerSwitch> moneyPlanSpendTrackerSwitchProvider,
      Provider<SpendTrackerTileUseCase> spendTrackerTileUseCaseProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<MoneyPlanOutbound> moneyPlanOutboundProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    this.module = module;
    this.spendCategoryNavProvider = spendCategoryNavProvider;
    this.moneyPlanSpendTrackerSwitchProvider = moneyPlanSpendTrackerSwitchProvider;
    this.spendTrackerTileUseCaseProvider = spendTrackerTileUseCaseProvider;
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
    this.predictedPayCycleFlagProvider = predictedPayCycleFlagProvider;
    this.moneyPlanOutboundProvider = moneyPlanOutboundProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all seven providers again, left to right as Java evaluates arguments. A
   * provider that throws therefore stops the later ones from being asked. Instance reuse depends
   * on each binding's scope, not on this factory. Adding a dependency means updating the field,
   * the constructor, create, this call and the static method together, keeping the same argument
   * order.
   */
  @Override
  public SpendTrackerCellContainer get() {
    return providesSpendTrackerCellContainer(module, spendCategoryNavProvider.get(), moneyPlanSpendTrackerSwitchProvider.get(), spendTrackerTileUseCaseProvider.get(), predictedPayUseCaseProvider.get(), predictedPayCycleFlagProvider.get(), moneyPlanOutboundProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor, kept so callers can build the factory without new.
   */
  public static MoneyPlanContainersModule_ProvidesSpendTrackerCellContainerFactory create(
      MoneyPlanContainersModule module,
      Provider<SpendCategoriesNav> spendCategoryNavProvider,
      Provider<MoneyPlanSpendTrackerSwitch> moneyPlanSpendTrackerSwitchProvider,
      Provider<SpendTrackerTileUseCase> spendTrackerTileUseCaseProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<MoneyPlanPredictedPayCycleFlag> predictedPayCycleFlagProvider,
      Provider<MoneyPlanOutbound> moneyPlanOutboundProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    return new MoneyPlanContainersModule_ProvidesSpendTrackerCellContainerFactory(module, spendCategoryNavProvider, moneyPlanSpendTrackerSwitchProvider, spendTrackerTileUseCaseProvider, predictedPayUseCaseProvider, predictedPayCycleFlagProvider, moneyPlanOutboundProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the seven values build the container without providers. Every
   * parameter type is distinct, so a misordered argument fails to compile rather than passing the
   * wrong object.
   */
  public static SpendTrackerCellContainer providesSpendTrackerCellContainer(
      MoneyPlanContainersModule instance, SpendCategoriesNav spendCategoriesNav,
      MoneyPlanSpendTrackerSwitch moneyPlanSpendTrackerSwitch,
      SpendTrackerTileUseCase spendTrackerTileUseCase, PredictedPayUseCase predictedPayUseCase,
      MoneyPlanPredictedPayCycleFlag predictedPayCycleFlag,
      MoneyPlanOutbound moneyPlanOutbound, MoneyPlanCellAnalytics analytics) {
    // checkNotNull throws NullPointerException if the module returns null, so a missing container
    // fails here instead of at its first use.
    return Preconditions.checkNotNull(instance.providesSpendTrackerCellContainer(spendCategoriesNav, moneyPlanSpendTrackerSwitch, spendTrackerTileUseCase, predictedPayUseCase, predictedPayCycleFlag, moneyPlanOutbound, analytics));
  }
}
