/*
 * Fills the two injected fields of DetailsInfoScene, the analytics object and the presenter, from
 * Dagger providers. injectMembers asks each provider for a value, analytics first. It assigns each
 * value straight to the package-visible field through the static helpers, which can also be called
 * on their own.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;

public final class DetailsInfoScene_MembersInjector implements MembersInjector<DetailsInfoScene> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DetailsSceneContract.Presenter> mPresenterProvider;

  public DetailsInfoScene_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<DetailsSceneContract.Presenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory method that builds this injector from its two providers.
   */
  public static MembersInjector<DetailsInfoScene> create(Provider<Analytics> mAnalyticsProvider,
      Provider<DetailsSceneContract.Presenter> mPresenterProvider) {
    return new DetailsInfoScene_MembersInjector(mAnalyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsInfoScene instance) {
    // Each call takes a value from the provider; whether that is a new object or a shared one
    // depends on the provider's scope.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.DetailsInfoScene.mAnalytics")
  public static void injectMAnalytics(DetailsInfoScene instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.DetailsInfoScene.mPresenter")
  public static void injectMPresenter(DetailsInfoScene instance,
      DetailsSceneContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
