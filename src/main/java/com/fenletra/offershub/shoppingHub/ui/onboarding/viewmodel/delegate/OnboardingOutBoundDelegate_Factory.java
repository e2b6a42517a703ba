/*
 * Builds OnboardingOutBoundDelegate instances for the Dagger graph from a TncNav provider and a
 * ShoppingHubOutbound provider. get wraps each provider in DoubleCheck.lazy, so the delegate holds
 * Lazy handles and neither dependency is resolved until the delegate first asks for it.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import com.fenletra.netbank.navigation.TncNav;
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

public final class OnboardingOutBoundDelegate_Factory implements Factory<OnboardingOutBoundDelegate> {
  private final dagger.internal.Provider<TncNav> tncNavProvider;

  private final dagger.internal.Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public OnboardingOutBoundDelegate_Factory(dagger.internal.Provider<TncNav> tncNavProvider,
      dagger.internal.Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.tncNavProvider = tncNavProvider;
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  /**
   * Each call builds a new delegate with new Lazy wrappers; a DoubleCheck lazy caches the first
   * value it gets, so one delegate sees one instance per dependency, but two delegates do not
   * share their wrappers.
   */
  @Override
  public OnboardingOutBoundDelegate get() {
    // The delegate receives lazily resolved dependencies rather than instances
    return newInstance(DoubleCheck.lazy(tncNavProvider), DoubleCheck.lazy(shoppingHubOutboundProvider));
  }

  public static OnboardingOutBoundDelegate_Factory create(dagger.internal.Provider<TncNav> tncNavProvider,
      dagger.internal.Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new OnboardingOutBoundDelegate_Factory(tncNavProvider, shoppingHubOutboundProvider);
  }

  /**
   * Takes lazy holders, as the delegate's constructor does; get wraps each provider in one.
   */
  public static OnboardingOutBoundDelegate newInstance(Lazy<TncNav> tncNav,
      Lazy<ShoppingHubOutbound> shoppingHubOutbound) {
    return new OnboardingOutBoundDelegate(tncNav, shoppingHubOutbound);
  }
}
