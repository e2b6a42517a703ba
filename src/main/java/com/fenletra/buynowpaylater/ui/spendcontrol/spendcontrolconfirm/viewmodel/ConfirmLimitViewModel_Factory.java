/*
 * Builds ConfirmLimitViewModel for Dagger from six providers: fragment arguments, view container,
 * account loader, action rule, analytics and error logger. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get asks every provider for a value on
 * each call and passes them positionally to newInstance, which calls the view-model constructor.
 * As a result each get yields a new view model built from fresh provider results.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.buynowpaylater.ui.analytics.SpendControlConfirmAnalytics;
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendControlActionRule;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer.SpendControlConfirmContainer;

public final class ConfirmLimitViewModel_Factory implements Factory<ConfirmLimitViewModel> {
  /**
   * Supplies the navigation arguments passed to the confirmation fragment, which the view model
   * receives first.
   */
  private final Provider<SpendControlConfirmationFragmentArgs> argumentsProvider;

  private final Provider<SpendControlConfirmContainer> viewContainerProvider;

  private final Provider<AccountLoader> accountLoaderProvider;

  private final Provider<SpendControlActionRule> actionRuleProvider;

  private final Provider<SpendControlConfirmAnalytics> analyticsProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public ConfirmLimitViewModel_Factory(
      Provider<SpendControlConfirmationFragmentArgs> argumentsProvider,
      Provider<SpendControlConfirmContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlActionRule> actionRuleProvider,
      Provider<SpendControlConfirmAnalytics> analyticsProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.argumentsProvider = argumentsProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.actionRuleProvider = actionRuleProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ConfirmLimitViewModel get() {
    // Providers are read left to right in the constructor's parameter order, and no value is
    // cached here. Two get calls therefore make twelve provider calls and two view models.
    return newInstance(argumentsProvider.get(), viewContainerProvider.get(), accountLoaderProvider.get(), actionRuleProvider.get(), analyticsProvider.get(), errorLoggerProvider.get());
  }

  /**
   * Equivalent to the constructor; a new factory is made on each call, unlike the parameterless
   * factories' shared instance.
   */
  public static ConfirmLimitViewModel_Factory create(
      Provider<SpendControlConfirmationFragmentArgs> argumentsProvider,
      Provider<SpendControlConfirmContainer> viewContainerProvider,
      Provider<AccountLoader> accountLoaderProvider,
      Provider<SpendControlActionRule> actionRuleProvider,
      Provider<SpendControlConfirmAnalytics> analyticsProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new ConfirmLimitViewModel_Factory(argumentsProvider, viewContainerProvider, accountLoaderProvider, actionRuleProvider, analyticsProvider, errorLoggerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the six dependencies can build the
   * view model directly.
   */
  public static ConfirmLimitViewModel newInstance(SpendControlConfirmationFragmentArgs arguments,
      SpendControlConfirmContainer viewContainer, AccountLoader accountLoader,
      SpendControlActionRule actionRule, SpendControlConfirmAnalytics analytics,
      ErrorLogger errorLogger) {
    return new ConfirmLimitViewModel(arguments, viewContainer, accountLoader, actionRule, analytics, errorLogger);
  }
}
