/*
 * Supplies a NonHeroDealsSection built by the held module from a RewardsAndOffersInbound fetched
 * through its provider. get resolves the dependency and delegates to the static
 * provideNonHeroDealsSection, which the graph may also call directly with an inbound value it has
 * already resolved.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.NonHeroDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;

public final class ShoppingHubModule_ProvideNonHeroDealsSectionFactory implements Factory<NonHeroDealsSection> {
  private final ShoppingHubModule module;

  /**
   * Resolved lazily: nothing is requested from this provider until get runs.
   */
  private final Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider;

  public ShoppingHubModule_ProvideNonHeroDealsSectionFactory(ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    this.module = module;
    this.rewardsAndOffersInboundProvider = rewardsAndOffersInboundProvider;
  }

  @Override
  public NonHeroDealsSection get() {
    return provideNonHeroDealsSection(module, rewardsAndOffersInboundProvider.get());
  }

  public static ShoppingHubModule_ProvideNonHeroDealsSectionFactory create(ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    return new ShoppingHubModule_ProvideNonHeroDealsSectionFactory(module, rewardsAndOffersInboundProvider);
  }

  public static NonHeroDealsSection provideNonHeroDealsSection(ShoppingHubModule instance,
      RewardsAndOffersInbound rewardsAndOffersInbound) {
    // The module must return a non-null section; otherwise checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideNonHeroDealsSection(rewardsAndOffersInbound));
  }
}
