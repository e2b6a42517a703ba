/*
 * Fills three fields of an ActivatedFragment from providers that the injector holds from
 * construction. injectMembers asks each provider for a value, in the order activated factory,
 * analytics factory, tokenisation nav. It passes each value to a static setter that assigns the
 * fragment field directly. The static setters can also be called alone to set a single field. No
 * setter checks for null, so whatever a provider returns is stored as it is.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.di.ActivatedFactory;
import com.fenletra.netbank.navigation.TokenisationNav;

public final class ActivatedFragment_MembersInjector implements MembersInjector<ActivatedFragment> {
  private final Provider<ActivatedFactory> activatedFactoryProvider;

  private final Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  public ActivatedFragment_MembersInjector(Provider<ActivatedFactory> activatedFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    this.activatedFactoryProvider = activatedFactoryProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
  }

  /**
   * Does the same as the constructor, so callers can get the injector through the MembersInjector
   * type without naming this class.
   */
  public static MembersInjector<ActivatedFragment> create(
      Provider<ActivatedFactory> activatedFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    return new ActivatedFragment_MembersInjector(activatedFactoryProvider, analyticsFactoryProvider, tokenisationNavProvider);
  }

  /**
   * Calls get on every provider each time a fragment is injected. Whether the same object comes
   * back for two fragments depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ActivatedFragment instance) {
    injectActivatedFactory(instance, activatedFactoryProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
  }

  /**
   * The annotation names the target field by its full path. The direct assignment below needs that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedFragment.activatedFactory")
  public static void injectActivatedFactory(ActivatedFragment instance,
      ActivatedFactory activatedFactory) {
    instance.activatedFactory = activatedFactory;
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedFragment.analyticsFactory")
  public static void injectAnalyticsFactory(ActivatedFragment instance,
      BuyNowPayLaterAnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedFragment.tokenisationNav")
  public static void injectTokenisationNav(ActivatedFragment instance,
      TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }
}
