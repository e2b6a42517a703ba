/*
 * Injects a presenter, an Analytics instance and a MeltaTecManager into a WelcomeOnBoardActivity.
 * The three providers are held from construction. Each injectMembers call fetches one value from
 * every provider, in the order presenter, analytics, manager, and assigns it through the matching
 * static inject method.
 */
package com.fenletra.netbank.feature.welcome;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.meltatec.MeltaTecManager;

public final class WelcomeOnBoardActivity_MembersInjector implements MembersInjector<WelcomeOnBoardActivity> {
  private final Provider<WelcomeOnBoardPresenter> welcomeOnBoardPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MeltaTecManager> meltaTecManagerProvider;

  public WelcomeOnBoardActivity_MembersInjector(
      Provider<WelcomeOnBoardPresenter> welcomeOnBoardPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<MeltaTecManager> meltaTecManagerProvider) {
    this.welcomeOnBoardPresenterProvider = welcomeOnBoardPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.meltaTecManagerProvider = meltaTecManagerProvider;
  }

  public static MembersInjector<WelcomeOnBoardActivity> create(
      Provider<WelcomeOnBoardPresenter> welcomeOnBoardPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<MeltaTecManager> meltaTecManagerProvider) {
    return new WelcomeOnBoardActivity_MembersInjector(welcomeOnBoardPresenterProvider, analyticsProvider, meltaTecManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeOnBoardActivity instance) {
    // get is called on every injection, so whether instances are shared depends on each provider.
    injectWelcomeOnBoardPresenter(instance, welcomeOnBoardPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMeltaTecManager(instance, meltaTecManagerProvider.get());
  }

  public static void injectWelcomeOnBoardPresenter(WelcomeOnBoardActivity instance,
      WelcomeOnBoardPresenter welcomeOnBoardPresenter) {
    // Writes the field directly, so the activity's fields must be reachable from this package;
    // each static method can also be called alone with a ready value.
    instance.welcomeOnBoardPresenter = welcomeOnBoardPresenter;
  }

  public static void injectAnalytics(WelcomeOnBoardActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMeltaTecManager(WelcomeOnBoardActivity instance,
      MeltaTecManager meltaTecManager) {
    instance.meltaTecManager = meltaTecManager;
  }
}
