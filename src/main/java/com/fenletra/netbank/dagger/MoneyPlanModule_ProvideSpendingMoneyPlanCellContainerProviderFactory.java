/*
 * Supplies Dagger with the MoneyPlanCellContainerProvider that
 * MoneyPlanModule.provideSpendingMoneyPlanCellContainerProvider assembles from six cell
 * containers. The constructor only stores one Provider per container, and nothing is resolved
 * until get(). get() pulls one instance from each Provider, passes all six to the module, and
 * rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellContainer;
import com.fenletra.billsense.ui.moneyplan.BillHubCellContainer;
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellContainer;
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerCellContainer;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer;

/**
 * The factory holds no cached value, so each get() builds a new set of containers and calls the
 * module again, unless the binding's scope wraps this factory.
 */
public final class MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory implements Factory<MoneyPlanCellContainerProvider> {
  private final MoneyPlanModule module;

  /**
   * The six Provider fields mirror the module method's parameters one for one. Adding a container
   * to that method means a new field, a new constructor and create parameter, and a new argument
   * in both get() and the static method.
   */
  private final Provider<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider;

  private final Provider<BillHubCellContainer> billHubCellContainerProvider;

  private final Provider<CoPilotCellContainer> coPilotCellContainerProvider;

  private final Provider<SpendTrackerCellContainer> spendTrackerCellContainerProvider;

  private final Provider<YelloCellContainer> yelloCellContainerProvider;

  private final Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider;

  public MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory(
      MoneyPlanModule module,
      Provider<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider,
      Provider<BillHubCellContainer> billHubCellContainerProvider,
      Provider<CoPilotCellContainer> coPilotCellContainerProvider,
      Provider<SpendTrackerCellContainer> spendTrackerCellContainerProvider,
      Provider<YelloCellContainer> yelloCellContainerProvider,
      Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
    this.module = module;
    this.categorySpendLimitCellContainerProvider = categorySpendLimitCellContainerProvider;
    this.billHubCellContainerProvider = billHubCellContainerProvider;
    this.coPilotCellContainerProvider = coPilotCellContainerProvider;
    this.spendTrackerCellContainerProvider = spendTrackerCellContainerProvider;
    this.yelloCellContainerProvider = yelloCellContainerProvider;
    this.manageYourMoneyContainerProvider = manageYourMoneyContainerProvider;
  }

  @Override
  public MoneyPlanCellContainerProvider get() {
    // Arguments are evaluated left to right, so CategorySpendLimitCellContainer is resolved first
    // and ManageYourMoneyContainer last. If, say, the third provider (CoPilotCellContainer)
    // throws, the first two instances are already built and the module method is never reached.
    return provideSpendingMoneyPlanCellContainerProvider(module, categorySpendLimitCellContainerProvider.get(), billHubCellContainerProvider.get(), coPilotCellContainerProvider.get(), spendTrackerCellContainerProvider.get(), yelloCellContainerProvider.get(), manageYourMoneyContainerProvider.get());
  }

  /**
   * Equivalent to the constructor. It touches no provider, so the order in which the providers are
   * wired does not matter at this stage.
   */
  public static MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory create(
      MoneyPlanModule module,
      Provider<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider,
      Provider<BillHubCellContainer> billHubCellContainerProvider,
      Provider<CoPilotCellContainer> coPilotCellContainerProvider,
      Provider<SpendTrackerCellContainer> spendTrackerCellContainerProvider,
      Provider<YelloCellContainer> yelloCellContainerProvider,
      Provider<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
    return new MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory(module, categorySpendLimitCellContainerProvider, billHubCellContainerProvider, coPilotCellContainerProvider, spendTrackerCellContainerProvider, yelloCellContainerProvider, manageYourMoneyContainerProvider);
  }

  public static MoneyPlanCellContainerProvider provideSpendingMoneyPlanCellContainerProvider(
      MoneyPlanModule instance,
      CategorySpendLimitCellContainer categorySpendLimitCellContainer,
      BillHubCellContainer billHubCellContainer, CoPilotCellContainer coPilotCellContainer,
      SpendTrackerCellContainer spendTrackerCellContainer, YelloCellContainer yelloCellContainer,
      ManageYourMoneyContainer manageYourMoneyContainer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Callers
    // already holding the six containers can call this static method directly without any
    // Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingMoneyPlanCellContainerProvider(categorySpendLimitCellContainer, billHubCellContainer, coPilotCellContainer, spendTrackerCellContainer, yelloCellContainer, manageYourMoneyContainer));
  }
}
