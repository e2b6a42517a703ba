/*
 * Builds OffersHubOutboundDelegate objects for Dagger from three providers: a Context, a
 * ShoppingHubNav and a RewardsAndOffersInbound. The constructor and create only store the
 * providers. get() asks each provider for a value in that order and passes the values to
 * newInstance, which calls the delegate's constructor. Callers that already hold the three values
 * can call newInstance directly.
 */
package com.fenletra.offershub.rewardsandoffers.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav;

public final class OffersHubOutboundDelegate_Factory implements Factory<OffersHubOutboundDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ShoppingHubNav> shoppingHubNavProvider;

  private final Provider<RewardsAndOffersInbound> rewardsAndOffersNavProvider;

  public OffersHubOutboundDelegate_Factory(Provider<Context> contextProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider,
      Provider<RewardsAndOffersInbound> rewardsAndOffersNavProvider) {
    this.contextProvider = contextProvider;
    this.shoppingHubNavProvider = shoppingHubNavProvider;
    this.rewardsAndOffersNavProvider = rewardsAndOffersNavProvider;
  }

  @Override
  public OffersHubOutboundDelegate get() {
    // Every call asks all three providers again and caches nothing here, so whether the delegate's
    // dependencies are shared or new depends on how those providers are scoped.
    return newInstance(contextProvider.get(), shoppingHubNavProvider.get(), rewardsAndOffersNavProvider.get());
  }

  public static OffersHubOutboundDelegate_Factory create(
      Provider<Context> contextProvider, Provider<ShoppingHubNav> shoppingHubNavProvider,
      Provider<RewardsAndOffersInbound> rewardsAndOffersNavProvider) {
    return new OffersHubOutboundDelegate_Factory(contextProvider, shoppingHubNavProvider, rewardsAndOffersNavProvider);
  }

  public static OffersHubOutboundDelegate newInstance(Context context,
      ShoppingHubNav shoppingHubNav, RewardsAndOffersInbound rewardsAndOffersNav) {
    return new OffersHubOutboundDelegate(context, shoppingHubNav, rewardsAndOffersNav);
  }
}
