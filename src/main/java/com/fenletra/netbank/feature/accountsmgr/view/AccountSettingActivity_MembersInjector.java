/*
 * Fills the three injected fields of AccountSettingActivity from providers. injectMembers asks
 * each provider for an instance in a fixed order: statement summary utils, then the feature switch
 * manager, then the travel money card facade. It writes each one straight into the activity's
 * package-private field through the matching static method. Those static methods can also be
 * called on their own to set a single field.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;

/**
 * Holds providers rather than instances, so every injectMembers call asks each one anew. Whether
 * get() returns a shared or fresh object depends on how the binding is scoped.
 */
public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider) {
    this.statementSummaryUtilsProvider = statementSummaryUtilsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.travelMoneyCardFacadeProvider = travelMoneyCardFacadeProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AccountSettingActivity> create(
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider) {
    return new AccountSettingActivity_MembersInjector(statementSummaryUtilsProvider, switchbladeManagerProvider, travelMoneyCardFacadeProvider);
  }

  /**
   * Must run before the activity touches any of the three fields; until then they are null.
   */
  @Override
  public void injectMembers(AccountSettingActivity instance) {
    injectStatementSummaryUtils(instance, statementSummaryUtilsProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectTravelMoneyCardFacade(instance, travelMoneyCardFacadeProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity.statementSummaryUtils")
  public static void injectStatementSummaryUtils(AccountSettingActivity instance,
      StatementSummaryUtils statementSummaryUtils) {
    instance.statementSummaryUtils = statementSummaryUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity.switchbladeManager")
  public static void injectSwitchbladeManager(AccountSettingActivity instance, SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity.travelMoneyCardFacade")
  public static void injectTravelMoneyCardFacade(AccountSettingActivity instance,
      TravelMoneyCardFacade travelMoneyCardFacade) {
    instance.travelMoneyCardFacade = travelMoneyCardFacade;
  }
}
