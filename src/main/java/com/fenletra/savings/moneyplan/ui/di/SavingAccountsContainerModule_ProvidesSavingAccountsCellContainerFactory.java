package com.fenletra.savings.moneyplan.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel;
import com.fenletra.savings.moneyplan.ui.MoneyPlanSaveSwitches;
import com.fenletra.savings.moneyplan.ui.SavingAccountsCellContainer;
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics;
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav;
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound;

/**
 * Factory for SavingAccountsCellContainer; needs accounts data, the saving summary model,
 * switches, inbound and outbound navigation, analytics, cache lifetime and a date provider, all
 * resolved through providers.
 */
public final class SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory implements d_2<SavingAccountsCellContainer> {
  private final SavingAccountsContainerModule module;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider;

  private final h_2<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider;

  private final h_2<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider;

  private final h_2<MoneyPlanSaveInboundNav> inboundProvider;

  private final h_2<MoneyPlanSaveAnalytics> analyticsProvider;

  private final h_2<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  private final h_2<DateProvider> dateProvider;

  public SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory(
      SavingAccountsContainerModule module, h_2<AccountsModel> accountsModelProvider,
      h_2<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider,
      h_2<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider,
      h_2<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider,
      h_2<MoneyPlanSaveInboundNav> inboundProvider,
      h_2<MoneyPlanSaveAnalytics> analyticsProvider,
      h_2<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      h_2<DateProvider> dateProvider) {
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
    // Every one of the eight providers is resolved on each get(), so each call pulls fresh
    // dependencies and builds a new container through the module.
    return providesSavingAccountsCellContainer(module, accountsModelProvider.get(), savingAccountsSummaryModelProvider.get(), moneyPlanSaveSwitchProvider.get(), moneyPlanSaveOutboundProvider.get(), inboundProvider.get(), analyticsProvider.get(), accountsListCacheLifeTimeProvider.get(), dateProvider.get());
  }

  public static SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory create(
      SavingAccountsContainerModule module, h_2<AccountsModel> accountsModelProvider,
      h_2<SavingAccountsSummaryModel> savingAccountsSummaryModelProvider,
      h_2<MoneyPlanSaveSwitches> moneyPlanSaveSwitchProvider,
      h_2<MoneyPlanSaveOutbound> moneyPlanSaveOutboundProvider,
      h_2<MoneyPlanSaveInboundNav> inboundProvider,
      h_2<MoneyPlanSaveAnalytics> analyticsProvider,
      h_2<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      h_2<DateProvider> dateProvider) {
    // create() is the static entry point used to wire this factory; it only stores the providers
    // and resolves none of them.
    return new SavingAccountsContainerModule_ProvidesSavingAccountsCellContainerFactory(module, accountsModelProvider, savingAccountsSummaryModelProvider, moneyPlanSaveSwitchProvider, moneyPlanSaveOutboundProvider, inboundProvider, analyticsProvider, accountsListCacheLifeTimeProvider, dateProvider);
  }

  /**
   * Static form that takes already-resolved dependencies; the parameter order mirrors the module
   * method and must be kept in step with it.
   */
  public static SavingAccountsCellContainer providesSavingAccountsCellContainer(
      SavingAccountsContainerModule instance, AccountsModel accountsModel,
      SavingAccountsSummaryModel savingAccountsSummaryModel,
      MoneyPlanSaveSwitches moneyPlanSaveSwitch, MoneyPlanSaveOutbound moneyPlanSaveOutbound,
      MoneyPlanSaveInboundNav inbound, MoneyPlanSaveAnalytics analytics,
      AccountsListCacheLifeTime accountsListCacheLifeTime, DateProvider dateProvider) {
    // The container from SavingAccountsContainerModule is passed through g_2.f before it is
    // returned.
    return g_2.f(instance.providesSavingAccountsCellContainer(accountsModel, savingAccountsSummaryModel, moneyPlanSaveSwitch, moneyPlanSaveOutbound, inbound, analytics, accountsListCacheLifeTime, dateProvider));
  }
}
