/*
 * Dagger factory that builds a UserPreferencesPresenter from coroutine support, a preferences use
 * case, an accounts model and preferences analytics. Providers are stored at construction and
 * resolved only inside get, so each call asks every provider anew and passes the values to the
 * presenter constructor in the same order; newInstance offers the same construction for callers
 * that already hold the values.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase;
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class UserPreferencesPresenter_Factory implements Factory<UserPreferencesPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Typed as the UserPreferencesAnalytics interface rather than a concrete class, so the presenter
   * receives whichever implementation is bound to that interface.
   */
  private final Provider<UserPreferencesAnalytics> analyticsProvider;

  public UserPreferencesPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UserPreferencesAnalytics> analyticsProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserPreferencesPresenter get() {
    // Provider order must match the presenter constructor's parameter order, since the values are
    // passed positionally.
    return newInstance(coroutineSupportProvider.get(), userPreferencesUseCaseProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  public static UserPreferencesPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UserPreferencesAnalytics> analyticsProvider) {
    return new UserPreferencesPresenter_Factory(coroutineSupportProvider, userPreferencesUseCaseProvider, accountsModelProvider, analyticsProvider);
  }

  public static UserPreferencesPresenter newInstance(CoroutineSupport coroutineSupport,
      UserPreferencesUseCase userPreferencesUseCase, AccountsModel accountsModel,
      UserPreferencesAnalytics analytics) {
    return new UserPreferencesPresenter(coroutineSupport, userPreferencesUseCase, accountsModel, analytics);
  }
}
