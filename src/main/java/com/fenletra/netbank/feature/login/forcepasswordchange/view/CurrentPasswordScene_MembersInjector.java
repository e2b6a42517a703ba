/*
 * Dagger members injector for CurrentPasswordScene that writes the presenter and analytics fields
 * from two providers. Each injectMembers call resolves both providers once, presenter before
 * analytics, and assigns the results straight to the fields, so neither field can be private.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.CurrentPasswordPresenter;

public final class CurrentPasswordScene_MembersInjector implements MembersInjector<CurrentPasswordScene> {
  /**
   * Asked once per injection; whether two scenes end up with the same presenter depends on the
   * binding behind this provider.
   */
  private final Provider<CurrentPasswordPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CurrentPasswordScene_MembersInjector(
      Provider<CurrentPasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor with the same arguments.
   */
  public static MembersInjector<CurrentPasswordScene> create(
      Provider<CurrentPasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CurrentPasswordScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CurrentPasswordScene instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordScene.analytics")
  public static void injectAnalytics(CurrentPasswordScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Usable by itself to replace just the presenter, without touching analytics.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordScene.presenter")
  public static void injectPresenter(CurrentPasswordScene instance,
      CurrentPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
