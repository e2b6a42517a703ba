package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellContainer;
import com.fenletra.billsense.ui.moneyplan.BillHubCellContainer;
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellContainer;
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerCellContainer;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer;

/**
 * Builds the spending money plan provider from six cell containers, one of them shared in type
 * with the saving factory.
 */
public final class MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory implements d_2<MoneyPlanCellContainerProvider> {
  private final MoneyPlanModule module;

  private final h_2<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider;

  private final h_2<BillHubCellContainer> billHubCellContainerProvider;

  private final h_2<CoPilotCellContainer> coPilotCellContainerProvider;

  private final h_2<SpendTrackerCellContainer> spendTrackerCellContainerProvider;

  private final h_2<YelloCellContainer> yelloCellContainerProvider;

  private final h_2<ManageYourMoneyContainer> manageYourMoneyContainerProvider;

  /**
   * Six providers of distinct types; keep the constructor, create and field order aligned when
   * adding a container.
   */
  public MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory(
      MoneyPlanModule module,
      h_2<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider,
      h_2<BillHubCellContainer> billHubCellContainerProvider,
      h_2<CoPilotCellContainer> coPilotCellContainerProvider,
      h_2<SpendTrackerCellContainer> spendTrackerCellContainerProvider,
      h_2<YelloCellContainer> yelloCellContainerProvider,
      h_2<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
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
    // All six containers are resolved on each get(), in the listed order, before the module method
    // runs.
    return provideSpendingMoneyPlanCellContainerProvider(module, categorySpendLimitCellContainerProvider.get(), billHubCellContainerProvider.get(), coPilotCellContainerProvider.get(), spendTrackerCellContainerProvider.get(), yelloCellContainerProvider.get(), manageYourMoneyContainerProvider.get());
  }

  /**
   * Static creation path; its parameter order mirrors the constructor exactly.
   */
  public static MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory create(
      MoneyPlanModule module,
      h_2<CategorySpendLimitCellContainer> categorySpendLimitCellContainerProvider,
      h_2<BillHubCellContainer> billHubCellContainerProvider,
      h_2<CoPilotCellContainer> coPilotCellContainerProvider,
      h_2<SpendTrackerCellContainer> spendTrackerCellContainerProvider,
      h_2<YelloCellContainer> yelloCellContainerProvider,
      h_2<ManageYourMoneyContainer> manageYourMoneyContainerProvider) {
    return new MoneyPlanModule_ProvideSpendingMoneyPlanCellContainerProviderFactory(module, categorySpendLimitCellContainerProvider, billHubCellContainerProvider, coPilotCellContainerProvider, spendTrackerCellContainerProvider, yelloCellContainerProvider, manageYourMoneyContainerProvider);
  }

  /**
   * Static entry point that forwards the already resolved containers to the module unchanged.
   */
  public static MoneyPlanCellContainerProvider provideSpendingMoneyPlanCellContainerProvider(
      MoneyPlanModule instance,
      CategorySpendLimitCellContainer categorySpendLimitCellContainer,
      BillHubCellContainer billHubCellContainer, CoPilotCellContainer coPilotCellContainer,
      SpendTrackerCellContainer spendTrackerCellContainer, YelloCellContainer yelloCellContainer,
      ManageYourMoneyContainer manageYourMoneyContainer) {
    // Argument order here must match the module method signature, or containers of the wrong role
    // would be passed.
    return g_2.f(instance.provideSpendingMoneyPlanCellContainerProvider(categorySpendLimitCellContainer, billHubCellContainer, coPilotCellContainer, spendTrackerCellContainer, yelloCellContainer, manageYourMoneyContainer));
  }
}
