/*
 * Dagger members injector that fills the presenter and analytics fields of an existing
 * ChangePasswordScene from two providers. injectMembers calls get() on each provider once per
 * injection, presenter first, then analytics, and assigns the results directly. Because it writes
 * the fields itself, they cannot be private.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.ChangePasswordPresenter;

public final class ChangePasswordScene_MembersInjector implements MembersInjector<ChangePasswordScene> {
  /**
   * get() runs once per injectMembers call; whether scenes share one presenter depends on how this
   * provider is bound.
   */
  private final Provider<ChangePasswordPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChangePasswordScene_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor with the same arguments.
   */
  public static MembersInjector<ChangePasswordScene> create(
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChangePasswordScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordScene instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field; the annotation names
   * the field each one writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordScene.analytics")
  public static void injectAnalytics(ChangePasswordScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordScene.presenter")
  public static void injectPresenter(ChangePasswordScene instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
