/*
 * Wraps SupportHubModule.providesSupportHubPresenter behind a Factory. get() asks its three
 * providers for a deep-link helper, onboarding settings and service facade, in that order, and
 * passes them to the module. The static method takes ready-made objects; the component calls it
 * through its switching provider, and DoubleCheck there keeps the result. This factory itself
 * keeps no instance and builds a new presenter on every get.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;
import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettings;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

public final class SupportHubModule_ProvidesSupportHubPresenterFactory implements Factory<SupportHubPresenter> {
  private final SupportHubModule module;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  private final Provider<OnBoardingSettings> onBoardingSettingsProvider;

  private final Provider<SupportHubServiceFacade> serviceFacadeProvider;

  public SupportHubModule_ProvidesSupportHubPresenterFactory(SupportHubModule module,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider,
      Provider<SupportHubServiceFacade> serviceFacadeProvider) {
    this.module = module;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.onBoardingSettingsProvider = onBoardingSettingsProvider;
    this.serviceFacadeProvider = serviceFacadeProvider;
  }

  @Override
  public SupportHubPresenter get() {
    // Each get pulls fresh dependencies from the providers in argument order.
    return providesSupportHubPresenter(module, deepLinkHelperProvider.get(), onBoardingSettingsProvider.get(), serviceFacadeProvider.get());
  }

  public static SupportHubModule_ProvidesSupportHubPresenterFactory create(SupportHubModule module,
      Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider,
      Provider<SupportHubServiceFacade> serviceFacadeProvider) {
    return new SupportHubModule_ProvidesSupportHubPresenterFactory(module, deepLinkHelperProvider, onBoardingSettingsProvider, serviceFacadeProvider);
  }

  public static SupportHubPresenter providesSupportHubPresenter(SupportHubModule instance,
      DeepLinkHelper deepLinkHelper, OnBoardingSettings onboardingSettings,
      SupportHubServiceFacade serviceFacade) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportHubPresenter(deepLinkHelper, onboardingSettings, serviceFacade));
  }
}
