/*
 * Produces an EmergencyFundPresenter from four dependencies: the EmergencyFundAnalytics wrapper,
 * the accounts model, the session cache and an asset reader. get resolves each provider in
 * declaration order and passes the values to the static helper. That helper calls
 * CreateGoalModule.provideEmergencyFundPresenter and rejects a null result.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.savings.goaltracker.ui.creation.presenter.AssetReader;
import com.fenletra.savings.goaltracker.ui.creation.presenter.EmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;
import com.fenletra.storage.SessionCache;

public final class CreateGoalModule_ProvideEmergencyFundPresenterFactory implements Factory<EmergencyFundPresenter> {
  private final CreateGoalModule module;

  /**
   * Typed to EmergencyFundAnalytics rather than Analytics, so it takes the type that the module's
   * provideEmergencyFundAnalytics returns, not the raw tracker.
   */
  private final Provider<EmergencyFundAnalytics> analyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<AssetReader> assetReaderProvider;

  public CreateGoalModule_ProvideEmergencyFundPresenterFactory(
      CreateGoalModule module,
      Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<AssetReader> assetReaderProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public EmergencyFundPresenter get() {
    // Each call resolves all four providers again, so a provider that builds new objects yields
    // fresh dependencies for each presenter. The four argument types all differ, so passing them
    // in the wrong order would fail to compile.
    return provideEmergencyFundPresenter(
        module,
        analyticsProvider.get(),
        accountsModelProvider.get(),
        sessionCacheProvider.get(),
        assetReaderProvider.get());
  }

  public static CreateGoalModule_ProvideEmergencyFundPresenterFactory create(
      CreateGoalModule module,
      Provider<EmergencyFundAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<AssetReader> assetReaderProvider) {
    return new CreateGoalModule_ProvideEmergencyFundPresenterFactory(
        module,
        analyticsProvider,
        accountsModelProvider,
        sessionCacheProvider,
        assetReaderProvider);
  }

  /**
   * Static entry point that takes already-resolved values. Preconditions.checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static EmergencyFundPresenter provideEmergencyFundPresenter(
      CreateGoalModule instance,
      EmergencyFundAnalytics analytics,
      AccountsModel accountsModel,
      SessionCache sessionCache,
      AssetReader assetReader) {
    return Preconditions.checkNotNull(
        instance.provideEmergencyFundPresenter(analytics, accountsModel, sessionCache, assetReader));
  }
}
