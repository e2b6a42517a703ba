/*
 * Dagger Factory for the details-scene presenter binding. It stores the module and four providers.
 * get() resolves each provider in turn and passes the values to the module's provides method. The
 * static provideDetailsPresenter wraps that call in a non-null check. The factory itself never
 * caches; the single-instance behaviour comes from the component wrapping the binding.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.statements.business.usecase.StatementModel;
import com.google.gson.Gson;

public final class AccountHeaderSceneModule_ProvideDetailsPresenterFactory implements Factory<DetailsSceneContract.Presenter> {
  /**
   * Needed because provideDetailsPresenter is an instance method of the module.
   */
  private final AccountHeaderSceneModule module;

  private final Provider<StatementModel> statementModelProvider;

  private final Provider<SecurePreference> securePreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountHeaderSceneModule_ProvideDetailsPresenterFactory(AccountHeaderSceneModule module,
      Provider<StatementModel> statementModelProvider,
      Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.statementModelProvider = statementModelProvider;
    this.securePreferenceProvider = securePreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DetailsSceneContract.Presenter get() {
    // A new presenter is built on every call here. Callers wanting one shared instance must go
    // through a memoizing provider.
    return provideDetailsPresenter(module, statementModelProvider.get(), securePreferenceProvider.get(), gsonProvider.get(), analyticsProvider.get());
  }

  public static AccountHeaderSceneModule_ProvideDetailsPresenterFactory create(
      AccountHeaderSceneModule module, Provider<StatementModel> statementModelProvider,
      Provider<SecurePreference> securePreferenceProvider, Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    // Mirrors the constructor argument for argument; the order must stay identical.
    return new AccountHeaderSceneModule_ProvideDetailsPresenterFactory(module, statementModelProvider, securePreferenceProvider, gsonProvider, analyticsProvider);
  }

  public static DetailsSceneContract.Presenter provideDetailsPresenter(
      AccountHeaderSceneModule instance, StatementModel statementModel,
      SecurePreference securePreference, Gson gson, Analytics analytics) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsPresenter(statementModel, securePreference, gson, analytics));
  }
}
