/*
 * Builds a CardlessCashOnboardingPresenter for Dagger from CardlessCashOnboardingModule and an
 * Analytics provider. Each get() resolves Analytics and passes it to the static helper, which
 * calls the module's provider method and rejects a null presenter. The static helper lets callers
 * that already hold an Analytics instance, such as the onboarding component's SwitchingProvider,
 * skip the provider.
 */
package com.fenletra.netbank.feature.cardlesscash.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter;

public final class CardlessCashOnboardingModule_ProvideCardlessCashOnboardingPresenterFactory implements Factory<CardlessCashOnboardingPresenter> {
  private final CardlessCashOnboardingModule module;

  private final Provider<Analytics> analyticsProvider;

  public CardlessCashOnboardingModule_ProvideCardlessCashOnboardingPresenterFactory(
      CardlessCashOnboardingModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessCashOnboardingPresenter get() {
    // Analytics is fetched from its provider on every get() rather than stored when the factory is
    // built.
    return provideCardlessCashOnboardingPresenter(module, analyticsProvider.get());
  }

  public static CardlessCashOnboardingModule_ProvideCardlessCashOnboardingPresenterFactory create(
      CardlessCashOnboardingModule module, Provider<Analytics> analyticsProvider) {
    return new CardlessCashOnboardingModule_ProvideCardlessCashOnboardingPresenterFactory(module, analyticsProvider);
  }

  public static CardlessCashOnboardingPresenter provideCardlessCashOnboardingPresenter(
      CardlessCashOnboardingModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardlessCashOnboardingPresenter(analytics));
  }
}
