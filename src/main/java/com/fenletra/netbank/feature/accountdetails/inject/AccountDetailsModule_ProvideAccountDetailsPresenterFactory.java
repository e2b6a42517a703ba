/*
 * Implements Dagger's Factory for the account-details presenter binding. It keeps the module
 * instance and one Provider per dependency. Each get() pulls a value from every provider and
 * forwards the values to the module's provides method. The static create mirrors the constructor.
 * The static provideAccountDetailsPresenter can be called with already-resolved instances and
 * rejects a null result. Nothing is cached here, so any reuse of a presenter depends on whatever
 * wraps this factory.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.helix.services.transactions.TransactionsDetailsService;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.accountdetails.presenter.AccountDetailsContract;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class AccountDetailsModule_ProvideAccountDetailsPresenterFactory implements Factory<AccountDetailsContract.Presenter> {
  /**
   * The module is held because provideAccountDetailsPresenter is an instance method on it.
   */
  private final AccountDetailsModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<TransactionsDetailsService> transactionsDetailsServiceProvider;

  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  private final Provider<GetClientTaxProfileService> tfnStatusServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<StatementModel> statementModelProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  /**
   * Feeds the module parameter mNotificationSettingsModel.
   */
  private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

  private final Provider<CustomerDocumentsService> customerDocumentsServiceProvider;

  private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; none is called and none is null-checked here, so no dependency is
   * created until get().
   */
  public AccountDetailsModule_ProvideAccountDetailsPresenterFactory(AccountDetailsModule module,
      Provider<AuthTools> authToolsProvider, Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionsDetailsService> transactionsDetailsServiceProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<GetClientTaxProfileService> tfnStatusServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<OnboardingManager> onboardingManagerProvider,
      Provider<StatementModel> statementModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.transactionsDetailsServiceProvider = transactionsDetailsServiceProvider;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.tfnStatusServiceProvider = tfnStatusServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.statementModelProvider = statementModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.customerDocumentsServiceProvider = customerDocumentsServiceProvider;
    this.statementSummaryUtilsProvider = statementSummaryUtilsProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are called in declaration order. If one
   * throws, the later ones are not called and no presenter is built.
   */
  @Override
  public AccountDetailsContract.Presenter get() {
    return provideAccountDetailsPresenter(module, authToolsProvider.get(), customerInfoProvider.get(), accountsModelProvider.get(), transactionsDetailsServiceProvider.get(), accountStatementsServiceProvider.get(), tfnStatusServiceProvider.get(), analyticsProvider.get(), onboardingManagerProvider.get(), statementModelProvider.get(), switchbladeManagerProvider.get(), notificationSettingsModelProvider.get(), customerDocumentsServiceProvider.get(), statementSummaryUtilsProvider.get(), targetedContentModelProvider.get(), resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor; its parameter order must match the constructor's
   * exactly, since it passes them through positionally.
   */
  public static AccountDetailsModule_ProvideAccountDetailsPresenterFactory create(
      AccountDetailsModule module, Provider<AuthTools> authToolsProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionsDetailsService> transactionsDetailsServiceProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider,
      Provider<GetClientTaxProfileService> tfnStatusServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<StatementModel> statementModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Resources> resourcesProvider) {
    return new AccountDetailsModule_ProvideAccountDetailsPresenterFactory(module, authToolsProvider, customerInfoProvider, accountsModelProvider, transactionsDetailsServiceProvider, accountStatementsServiceProvider, tfnStatusServiceProvider, analyticsProvider, onboardingManagerProvider, statementModelProvider, switchbladeManagerProvider, notificationSettingsModelProvider, customerDocumentsServiceProvider, statementSummaryUtilsProvider, targetedContentModelProvider, resourcesProvider);
  }

  /**
   * Lets callers that already hold resolved instances obtain the presenter without building a
   * factory.
   */
  public static AccountDetailsContract.Presenter provideAccountDetailsPresenter(
      AccountDetailsModule instance, AuthTools authTools, CustomerInfo customerInfo,
      AccountsModel accountsModel,
      TransactionsDetailsService transactionsDetailsService,
      AccountStatementsService accountStatementsService,
      GetClientTaxProfileService tfnStatusService, Analytics analytics,
      OnboardingManager onboardingManager, StatementModel statementModel,
      SwitchbladeManager switchbladeManager, NotificationSettingsModel mNotificationSettingsModel,
      CustomerDocumentsService customerDocumentsService,
      StatementSummaryUtils statementSummaryUtils, TargetedContentModel targetedContentModel,
      Resources resources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because a
    // provides method that is not marked Nullable may not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDetailsPresenter(authTools, customerInfo, accountsModel, transactionsDetailsService, accountStatementsService, tfnStatusService, analytics, onboardingManager, statementModel, switchbladeManager, mNotificationSettingsModel, customerDocumentsService, statementSummaryUtils, targetedContentModel, resources));
  }
}
