package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.buynowpaylater.ui.analytics.SpendControlConfirmAnalytics;
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendControlActionRule;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer.SpendControlConfirmContainer;

/**
 * Builds ConfirmLimitViewModel from six providers, resolved only when get is called.
 */
public final class ConfirmLimitViewModel_Factory implements Factory<ConfirmLimitViewModel> {
  private final Provider2<SpendControlConfirmationFragmentArgs> argumentsProvider;

  private final Provider2<SpendControlConfirmContainer> viewContainerProvider;

  private final Provider2<AccountLoader> accountLoaderProvider;

  private final Provider2<SpendControlActionRule> actionRuleProvider;

  private final Provider2<SpendControlConfirmAnalytics> analyticsProvider;

  private final Provider2<ErrorLogger> errorLoggerProvider;

  public ConfirmLimitViewModel_Factory(
      Provider2<SpendControlConfirmationFragmentArgs> argumentsProvider,
      Provider2<SpendControlConfirmContainer> viewContainerProvider,
      Provider2<AccountLoader> accountLoaderProvider,
      Provider2<SpendControlActionRule> actionRuleProvider,
      Provider2<SpendControlConfirmAnalytics> analyticsProvider,
      Provider2<ErrorLogger> errorLoggerProvider) {
    this.argumentsProvider = argumentsProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.actionRuleProvider = actionRuleProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ConfirmLimitViewModel get() {
    // Arguments are resolved in constructor order; if any provider throws, no view model is
    // created and later providers are not asked.
    return newInstance(argumentsProvider.get(), viewContainerProvider.get(), accountLoaderProvider.get(), actionRuleProvider.get(), analyticsProvider.get(), errorLoggerProvider.get());
  }

  public static ConfirmLimitViewModel_Factory create(
      Provider2<SpendControlConfirmationFragmentArgs> argumentsProvider,
      Provider2<SpendControlConfirmContainer> viewContainerProvider,
      Provider2<AccountLoader> accountLoaderProvider,
      Provider2<SpendControlActionRule> actionRuleProvider,
      Provider2<SpendControlConfirmAnalytics> analyticsProvider,
      Provider2<ErrorLogger> errorLoggerProvider) {
    return new ConfirmLimitViewModel_Factory(argumentsProvider, viewContainerProvider, accountLoaderProvider, actionRuleProvider, analyticsProvider, errorLoggerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers;
   * values, including nulls, pass through unchanged.
   */
  public static ConfirmLimitViewModel newInstance(SpendControlConfirmationFragmentArgs arguments,
      SpendControlConfirmContainer viewContainer, AccountLoader accountLoader,
      SpendControlActionRule actionRule, SpendControlConfirmAnalytics analytics,
      ErrorLogger errorLogger) {
    return new ConfirmLimitViewModel(arguments, viewContainer, accountLoader, actionRule, analytics, errorLogger);
  }
}
