/*
 * Builds a ManageYourMoneyContainer for Dagger by calling the module's save-container method. The
 * module and three providers are stored once, by the constructor or by create. Each get() resolves
 * the analytics, the dynamic section data and the entry-point flag, then passes them with the
 * module to the static method, which rejects a null result.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;

public final class MoneyPlanContainersModule_ProvideSaveManageYourMoneyContainerFactory implements Factory<ManageYourMoneyContainer> {
  /**
   * Module whose method builds the container; the same instance is reused on every get() call.
   */
  private final MoneyPlanContainersModule module;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  private final Provider<DynamicSectionDataProvider> dynamicSectionDataProvider;

  private final Provider<ManageYourMoneyEntryPointFlag> manageYourMoneyEntryPointFlagProvider;

  public MoneyPlanContainersModule_ProvideSaveManageYourMoneyContainerFactory(
      MoneyPlanContainersModule module,
      Provider<MoneyPlanCellAnalytics> analyticsProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<ManageYourMoneyEntryPointFlag> manageYourMoneyEntryPointFlagProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.dynamicSectionDataProvider = dynamicSectionDataProvider;
    this.manageYourMoneyEntryPointFlagProvider = manageYourMoneyEntryPointFlagProvider;
  }

  /**
   * Every provider is asked again on each call, so whether the same objects come back depends on
   * how those bindings are scoped. Java evaluates arguments left to right, so resolution follows
   * field order.
   */
  @Override
  public ManageYourMoneyContainer get() {
    return provideSaveManageYourMoneyContainer(module, analyticsProvider.get(), dynamicSectionDataProvider.get(), manageYourMoneyEntryPointFlagProvider.get());
  }

  /**
   * Same as the constructor; nothing is null-checked here, so a null provider only fails once
   * get() dereferences it.
   */
  public static MoneyPlanContainersModule_ProvideSaveManageYourMoneyContainerFactory create(
      MoneyPlanContainersModule module,
      Provider<MoneyPlanCellAnalytics> analyticsProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<ManageYourMoneyEntryPointFlag> manageYourMoneyEntryPointFlagProvider) {
    return new MoneyPlanContainersModule_ProvideSaveManageYourMoneyContainerFactory(module, analyticsProvider, dynamicSectionDataProvider, manageYourMoneyEntryPointFlagProvider);
  }

  /**
   * Callers holding ready values can use this directly without any providers. A null from the
   * module method makes Dagger's Preconditions.checkNotNull throw NullPointerException, so null
   * never reaches an injection site.
   */
  public static ManageYourMoneyContainer provideSaveManageYourMoneyContainer(
      MoneyPlanContainersModule instance, MoneyPlanCellAnalytics analytics,
      DynamicSectionDataProvider dynamicSectionDataProvider,
      ManageYourMoneyEntryPointFlag manageYourMoneyEntryPointFlag) {
    return Preconditions.checkNotNull(instance.provideSaveManageYourMoneyContainer(analytics, dynamicSectionDataProvider, manageYourMoneyEntryPointFlag));
  }
}
