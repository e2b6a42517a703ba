/*
 * Sets the two injectable fields of StepUpSuccessScene, its presenter and its analytics, from
 * providers given at construction. injectMembers asks each provider for a value on every call. It
 * assigns the presenter before analytics.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StepUpSuccessScene_MembersInjector implements MembersInjector<StepUpSuccessScene> {
  // Supplies the value written to StepUpSuccessScene.presenter on each injection.
  private final Provider<StepUpSuccessMvp.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public StepUpSuccessScene_MembersInjector(Provider<StepUpSuccessMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StepUpSuccessScene> create(
      Provider<StepUpSuccessMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new StepUpSuccessScene_MembersInjector(presenterProvider, analyticsProvider);
  }

  // Each call fetches fresh values from both providers; whether they are new objects depends on
  // the providers' scoping.
  @Override
  public void injectMembers(StepUpSuccessScene instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the package-private field directly, which is why this class lives in the same package
  // as the scene.
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.StepUpSuccessScene.presenter")
  public static void injectPresenter(StepUpSuccessScene instance,
      StepUpSuccessMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Writes the scene's package-private analytics field directly.
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.StepUpSuccessScene.analytics")
  public static void injectAnalytics(StepUpSuccessScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
