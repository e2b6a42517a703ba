/*
 * Builds a ManageYourMoneyContainer for Dagger from the same three inputs as the save factory, but
 * through the module's spend-container method. Which variant the container is depends only on that
 * module call. The constructor or create stores the module and providers. get() resolves
 * analytics, dynamic section data and the flag in that order, and the static method forwards them
 * and rejects a null result.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;

public final class MoneyPlanContainersModule_ProvideSpendManageYourMoneyContainerFactory implements Factory<ManageYourMoneyContainer> {
  /**
   * Held for the factory's lifetime; every get() builds through this one module instance.
   */
  private final MoneyPlanContainersModule module;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  private final Provider<DynamicSectionDataProvider> dynamicSectionDataProvider;

  private final Provider<ManageYourMoneyEntryPointFlag> manageYourMoneyEntryPointFlagProvider;

  public MoneyPlanContainersModule_ProvideSpendManageYourMoneyContainerFactory(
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
   * Each call requests a fresh value from all three providers. Any reuse of instances comes from
   * their binding scopes, not from this factory, which caches nothing.
   */
  @Override
  public ManageYourMoneyContainer get() {
    return provideSpendManageYourMoneyContainer(module, analyticsProvider.get(), dynamicSectionDataProvider.get(), manageYourMoneyEntryPointFlagProvider.get());
  }

  /**
   * Static alternative to the constructor. It performs no argument checks, so a missing provider
   * surfaces as a NullPointerException on the first get().
   */
  public static MoneyPlanContainersModule_ProvideSpendManageYourMoneyContainerFactory create(
      MoneyPlanContainersModule module,
      Provider<MoneyPlanCellAnalytics> analyticsProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<ManageYourMoneyEntryPointFlag> manageYourMoneyEntryPointFlagProvider) {
    return new MoneyPlanContainersModule_ProvideSpendManageYourMoneyContainerFactory(module, analyticsProvider, dynamicSectionDataProvider, manageYourMoneyEntryPointFlagProvider);
  }

  /**
   * Also usable directly with already-resolved values. The argument order matches the module
   * method, analytics first. checkNotNull turns a null container into a NullPointerException at
   * creation time.
   */
  public static ManageYourMoneyContainer provideSpendManageYourMoneyContainer(
      MoneyPlanContainersModule instance, MoneyPlanCellAnalytics analytics,
      DynamicSectionDataProvider dynamicSectionDataProvider,
      ManageYourMoneyEntryPointFlag manageYourMoneyEntryPointFlag) {
    return Preconditions.checkNotNull(instance.provideSpendManageYourMoneyContainer(analytics, dynamicSectionDataProvider, manageYourMoneyEntryPointFlag));
  }
}
