/*
 * Fills an AccountDetailsActivity's dependency fields from seventeen Dagger providers held by one
 * instance. The constructor and the static create factory take the providers in one fixed order
 * and store each in its own field. injectMembers then calls get() once on every provider and
 * passes each result to a static setter. The first six values go through setters of
 * ScheduledTransactionsListActivity_MembersInjector, which accept this activity, and the other
 * eleven go through this class's own setters. Each static setter writes one field directly and can
 * also be called alone to set just that field.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.accountdetails.presenter.AccountDetailsContract;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity_MembersInjector;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.ViewStatementsNav;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav;
import com.fenletra.statements.business.usecase.StatementModel;

public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {
  /**
   * Providers for the first six fields, whose setters are on
   * ScheduledTransactionsListActivity_MembersInjector rather than here.
   */
  private final Provider<BillsCache> billsCacheProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  /**
   * From here on, each provider feeds one of this class's own static setters below.
   */
  private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

  private final Provider<AccountDetailsContract.Presenter> mPresenterProvider;

  private final Provider<StatementModel> mStatementModuleProvider;

  private final Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider;

  private final Provider<HelixServiceExceptionHandler> mHandlerProvider;

  /**
   * Analytics is bound twice. analyticsProvider feeds the field set through the other injector,
   * and this one feeds accountDetailsAnalytics. Both have the same type, so swapping them in a
   * call would still compile but would cross the two values.
   */
  private final Provider<Analytics> accountDetailsAnalyticsProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<ViewStatementsNav> viewStatementsNavProvider;

  /**
   * Parameter order must match the order create passes and the field each provider is later used
   * for. analyticsProvider (third) and accountDetailsAnalyticsProvider (twelfth) share a type, so
   * only their position tells them apart.
   */
  public AccountDetailsActivity_MembersInjector(Provider<BillsCache> billsCacheProvider,
      Provider<CustomerInfo> customerInfoProvider, Provider<Analytics> analyticsProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<CurrencyUtils> mCurrencyUtilsProvider,
      Provider<AccountDetailsContract.Presenter> mPresenterProvider,
      Provider<StatementModel> mStatementModuleProvider,
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider,
      Provider<HelixServiceExceptionHandler> mHandlerProvider,
      Provider<Analytics> accountDetailsAnalyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider,
      Provider<ViewStatementsNav> viewStatementsNavProvider) {
    this.billsCacheProvider = billsCacheProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentsDeepLinkNavProvider = paymentsDeepLinkNavProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mStatementModuleProvider = mStatementModuleProvider;
    this.mStatementSummaryUtilsProvider = mStatementSummaryUtilsProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.accountDetailsAnalyticsProvider = accountDetailsAnalyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.loginNavProvider = loginNavProvider;
    this.viewStatementsNavProvider = viewStatementsNavProvider;
  }

  /**
   * Static entry point that builds an injector with every provider forwarded unchanged and in the
   * same order as the constructor.
   */
  public static MembersInjector<AccountDetailsActivity> create(
      Provider<BillsCache> billsCacheProvider, Provider<CustomerInfo> customerInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<CurrencyUtils> mCurrencyUtilsProvider,
      Provider<AccountDetailsContract.Presenter> mPresenterProvider,
      Provider<StatementModel> mStatementModuleProvider,
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider,
      Provider<HelixServiceExceptionHandler> mHandlerProvider,
      Provider<Analytics> accountDetailsAnalyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<LoginNav> loginNavProvider,
      Provider<ViewStatementsNav> viewStatementsNavProvider) {
    return new AccountDetailsActivity_MembersInjector(billsCacheProvider, customerInfoProvider, analyticsProvider, paymentsDeepLinkNavProvider, addressBookInboundProvider, baseDialogsUtilProvider, mCurrencyUtilsProvider, mPresenterProvider, mStatementModuleProvider, mStatementSummaryUtilsProvider, mHandlerProvider, accountDetailsAnalyticsProvider, onboardingManagerProvider, switchbladeManagerProvider, deviceUtilsProvider, loginNavProvider, viewStatementsNavProvider);
  }

  /**
   * Pulls one value from every provider on each call. Running it again on the same activity
   * requests values again and overwrites every field. Whether a provider hands back a shared or a
   * new object depends on its Dagger binding, not on this method.
   */
  @Override
  public void injectMembers(AccountDetailsActivity instance) {
    // The first six values go to setters of ScheduledTransactionsListActivity_MembersInjector, so
    // that class's setters decide which fields receive them.
    ScheduledTransactionsListActivity_MembersInjector.injectBillsCache(instance, billsCacheProvider.get());
    ScheduledTransactionsListActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
    ScheduledTransactionsListActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ScheduledTransactionsListActivity_MembersInjector.injectPaymentsDeepLinkNav(instance, paymentsDeepLinkNavProvider.get());
    ScheduledTransactionsListActivity_MembersInjector.injectAddressBookInbound(instance, addressBookInboundProvider.get());
    ScheduledTransactionsListActivity_MembersInjector.injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
    // The remaining eleven values go to this class's setters, one per field named in their
    // InjectedFieldSignature.
    injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStatementModule(instance, mStatementModuleProvider.get());
    injectMStatementSummaryUtils(instance, mStatementSummaryUtilsProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectAccountDetailsAnalytics(instance, accountDetailsAnalyticsProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectViewStatementsNav(instance, viewStatementsNavProvider.get());
  }

  /**
   * Each static setter assigns straight to a field of the activity, so the field must be visible
   * from this package and not private. The annotation records the fully qualified name of the
   * field being written.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.accountDetailsAnalytics")
  public static void injectAccountDetailsAnalytics(AccountDetailsActivity instance,
      Analytics accountDetailsAnalytics) {
    // Receives the second Analytics value, the one from accountDetailsAnalyticsProvider, not the
    // one routed through the other injector.
    instance.accountDetailsAnalytics = accountDetailsAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.deviceUtils")
  public static void injectDeviceUtils(AccountDetailsActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.loginNav")
  public static void injectLoginNav(AccountDetailsActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.mCurrencyUtils")
  public static void injectMCurrencyUtils(AccountDetailsActivity instance,
      CurrencyUtils mCurrencyUtils) {
    instance.mCurrencyUtils = mCurrencyUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.mHandler")
  public static void injectMHandler(AccountDetailsActivity instance,
      HelixServiceExceptionHandler mHandler) {
    instance.mHandler = mHandler;
  }

  /**
   * The presenter is typed by the AccountDetailsContract interface, so any object the presenter
   * binding yields is accepted here.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.mPresenter")
  public static void injectMPresenter(AccountDetailsActivity instance,
      AccountDetailsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes a StatementModel into the mStatementModule field. The annotation string must spell the
   * field name exactly as declared, whatever type it holds.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.mStatementModule")
  public static void injectMStatementModule(AccountDetailsActivity instance,
      StatementModel mStatementModule) {
    instance.mStatementModule = mStatementModule;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.mStatementSummaryUtils")
  public static void injectMStatementSummaryUtils(AccountDetailsActivity instance,
      StatementSummaryUtils mStatementSummaryUtils) {
    instance.mStatementSummaryUtils = mStatementSummaryUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.onboardingManager")
  public static void injectOnboardingManager(AccountDetailsActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.switchbladeManager")
  public static void injectSwitchbladeManager(AccountDetailsActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.AccountDetailsActivity.viewStatementsNav")
  public static void injectViewStatementsNav(AccountDetailsActivity instance,
      ViewStatementsNav viewStatementsNav) {
    // Last of the eleven own-field setters, each called once from injectMembers.
    instance.viewStatementsNav = viewStatementsNav;
  }
}
