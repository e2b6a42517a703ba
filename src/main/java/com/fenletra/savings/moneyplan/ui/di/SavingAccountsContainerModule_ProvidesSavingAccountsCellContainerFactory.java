/*
 * Supplies SavingAccountsCellContainer through
 * SavingAccountsContainerModule.providesSavingAccountsCellContainer, joining AccountsModel, the
 * saving accounts summary model, save switches, inbound and outbound navigation, save analytics,
 * the accounts list cache lifetime and a DateProvider. The constructor and create only store the
 * module and eight providers. get() resolves all eight in declaration order and forwards them with
 * the module to the static helper, which rejects a null result.
 */
package com.fenletra.savings.moneyplan.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel;
import com.fenletra.savings.moneyplan.ui.MoneyPlanSaveSwitches;
import com.fenletra.savings.moneyplan.ui.SavingAccountsCellContainer;
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics;
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav;
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound;

public final class SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory implements Factory<SavingAccountsCellContainer> {
  private final SavingAccountsContainerModule module;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider;

  /**
   * Yields the MoneyPlanSaveSwitches passed to the module as moneyPlanSaveSwitch.
   */
  private final Provider<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider;

  private final Provider<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider;

  /**
   * Yields the inbound navigation object passed on as inbound.
   */
  private final Provider<MoneyPlanSaveInboundNav> inboundProvider;

  /**
   * Yields the MoneyPlanSaveAnalytics that MoneyPlanSaveAnalytics_Factory can build.
   */
  private final Provider<MoneyPlanSaveAnalytics> analyticsProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  /**
   * A Provider of DateProvider; get() calls its get() to obtain the DateProvider passed to the
   * module.
   */
  private final Provider<DateProvider> dateProvider;

  /**
   * Only assigns fields; no provider runs here, so these dependencies need not be ready until
   * get() is called.
   */
  public SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory(
      SavingAccountsContainerModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider,
      Provider<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider,
      Provider<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider,
      Provider<MoneyPlanSaveInboundNav> inboundProvider,
      Provider<MoneyPlanSaveAnalytics> analyticsProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.accountsModelProvider = accountsModelProvider;
    this.savingAccountsSummaryModelProvider = savingAccountsSummaryModelProvider;
    this.moneyPlanSaveSwitchProvider = moneyPlanSaveSwitchProvider;
    this.moneyPlanSaveOutboundProvider = moneyPlanSaveOutboundProvider;
    this.inboundProvider = inboundProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public SavingAccountsCellContainer get() {
    // Every get() resolves each dependency again and calls the module method again; nothing here
    // keeps the container between calls.
    return providesSavingAccountsCellContainer(module, accountsModelProvider.get(), savingAccountsSummaryModelProvider.get(), moneyPlanSaveSwitchProvider.get(), moneyPlanSaveOutboundProvider.get(), inboundProvider.get(), analyticsProvider.get(), accountsListCacheLifeTimeProvider.get(), dateProvider.get());
  }

  public static SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory create(
      SavingAccountsContainerModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider,
      Provider<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider,
      Provider<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider,
      Provider<MoneyPlanSaveInboundNav> inboundProvider,
      Provider<MoneyPlanSaveAnalytics> analyticsProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<DateProvider> dateProvider) {
    return new SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory(module, accountsModelProvider, savingAccountsSummaryModelProvider, moneyPlanSaveSwitchProvider, moneyPlanSaveOutboundProvider, inboundProvider, analyticsProvider, accountsListCacheLifeTimeProvider, dateProvider);
  }

  /**
   * Static form for callers that already hold all eight dependencies; parameter order matches the
   * module method's.
   */
  public static SavingAccountsCellContainer providesSavingAccountsCellContainer(
      SavingAccountsContainerModule instance, AccountsModel accountsModel,
      SavingAccountsSummaryModel savingAccountsSummaryModel,
      MoneyPlanSaveSwitches moneyPlanSaveSwitch, MoneyPlanSaveOutbound moneyPlanSaveOutbound,
      MoneyPlanSaveInboundNav inbound, MoneyPlanSaveAnalytics analytics,
      AccountsListCacheLifeTime accountsListCacheLifeTime, DateProvider dateProvider) {
    // A null container from the module throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesSavingAccountsCellContainer(accountsModel, savingAccountsSummaryModel, moneyPlanSaveSwitch, moneyPlanSaveOutbound, inbound, analytics, accountsListCacheLifeTime, dateProvider));
  }
}
