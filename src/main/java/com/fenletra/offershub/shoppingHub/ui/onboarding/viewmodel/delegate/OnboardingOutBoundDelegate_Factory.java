package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate;

import provision.Provider;

import factory.Factory;
import factory.Provider2;
import factory.ScopedProvider;

import com.fenletra.netbank.navigation.TncNav;
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

/**
 * Builds the delegate from two providers; the factory keeps the providers and asks them for
 * nothing until get is called.
 */
public final class OnboardingOutBoundDelegate_Factory implements Factory<OnboardingOutBoundDelegate> {
  private final Provider2<TncNav> tncNavProvider;

  private final Provider2<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public OnboardingOutBoundDelegate_Factory(Provider2<TncNav> tncNavProvider,
      Provider2<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.tncNavProvider = tncNavProvider;
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  @Override
  public OnboardingOutBoundDelegate get() {
    // The delegate receives lazily resolved dependencies rather than instances
    return newInstance(ScopedProvider.lazy(tncNavProvider), ScopedProvider.lazy(shoppingHubOutboundProvider));
  }

  public static OnboardingOutBoundDelegate_Factory create(Provider2<TncNav> tncNavProvider,
      Provider2<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new OnboardingOutBoundDelegate_Factory(tncNavProvider, shoppingHubOutboundProvider);
  }

  /**
   * Takes plain providers, so callers outside the graph can supply their own.
   */
  public static OnboardingOutBoundDelegate newInstance(Provider<TncNav> tncNav,
      Provider<ShoppingHubOutbound> shoppingHubOutbound) {
    return new OnboardingOutBoundDelegate(tncNav, shoppingHubOutbound);
  }
}
