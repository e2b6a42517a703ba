/*
 * Dagger members injector for StepUpScene: it holds providers for the presenter and analytics, and
 * writes a value from each provider's get() into the scene's package-private fields. create and
 * the constructor only store the providers; injectMembers does the work.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;

public final class StepUpScene_MembersInjector implements MembersInjector<StepUpScene> {
  private final Provider<StepUpMvp.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public StepUpScene_MembersInjector(Provider<StepUpMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StepUpScene> create(Provider<StepUpMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new StepUpScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StepUpScene instance) {
    // The presenter is set before analytics; each call asks its provider again, so whether
    // instances are shared depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Records which field this method fills; direct assignment works because the injector shares the
   * scene's package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.StepUpScene.presenter")
  public static void injectPresenter(StepUpScene instance, StepUpMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.StepUpScene.analytics")
  public static void injectAnalytics(StepUpScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
