/*
 * Dagger members injector for NewPasswordScene that assigns its presenter and analytics fields
 * from two providers. Each injectMembers call resolves both providers once, presenter before
 * analytics, and writes the fields directly, so neither can be private.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.NewPasswordPresenter;

public final class NewPasswordScene_MembersInjector implements MembersInjector<NewPasswordScene> {
  /**
   * Asked once per injection; sharing of presenters between scenes is decided by how this provider
   * is bound.
   */
  private final Provider<NewPasswordPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public NewPasswordScene_MembersInjector(Provider<NewPasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor with the same arguments.
   */
  public static MembersInjector<NewPasswordScene> create(
      Provider<NewPasswordPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new NewPasswordScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewPasswordScene instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordScene.analytics")
  public static void injectAnalytics(NewPasswordScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Can be called alone to set only the presenter, leaving analytics unchanged.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordScene.presenter")
  public static void injectPresenter(NewPasswordScene instance, NewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
