/*
 * Supplies an OngoingDealsSection from the held module's provideOngoingOffersSection, fed with a
 * RewardsAndOffersInbound taken from its provider on every get. The static create and
 * provideOngoingOffersSection methods mirror the constructor and get, so the graph can use either
 * form.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.OngoingDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;

public final class ShoppingHubModule_ProvideOngoingOffersSectionFactory implements Factory<OngoingDealsSection> {
  private final ShoppingHubModule module;

  private final Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider;

  public ShoppingHubModule_ProvideOngoingOffersSectionFactory(ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    this.module = module;
    this.rewardsAndOffersInboundProvider = rewardsAndOffersInboundProvider;
  }

  @Override
  public OngoingDealsSection get() {
    // No result is stored, so repeated calls yield whatever the module returns each time, whether
    // a new object or not.
    return provideOngoingOffersSection(module, rewardsAndOffersInboundProvider.get());
  }

  public static ShoppingHubModule_ProvideOngoingOffersSectionFactory create(ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    return new ShoppingHubModule_ProvideOngoingOffersSectionFactory(module, rewardsAndOffersInboundProvider);
  }

  public static OngoingDealsSection provideOngoingOffersSection(ShoppingHubModule instance,
      RewardsAndOffersInbound rewardsAndOffersInbound) {
    // Null results are rejected with NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideOngoingOffersSection(rewardsAndOffersInbound));
  }
}
