/*
 * Produces a HeroDealsSection from ShoppingHubModule.provideHeroDealsSection, and it needs a
 * RewardsAndOffersInbound as its only dependency. The provider for that dependency is stored at
 * construction and read when get() runs. The static method then checks the module's return value
 * for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.HeroDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;

public final class ShoppingHubModule_ProvideHeroDealsSectionFactory implements Factory<HeroDealsSection> {
  private final ShoppingHubModule module;

  private final Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider;

  public ShoppingHubModule_ProvideHeroDealsSectionFactory(ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    this.module = module;
    this.rewardsAndOffersInboundProvider = rewardsAndOffersInboundProvider;
  }

  /**
   * Reads the inbound provider each time, so a new section comes from the module per call unless
   * the module or provider reuses one.
   */
  @Override
  public HeroDealsSection get() {
    return provideHeroDealsSection(module, rewardsAndOffersInboundProvider.get());
  }

  public static ShoppingHubModule_ProvideHeroDealsSectionFactory create(
      ShoppingHubModule module,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider) {
    return new ShoppingHubModule_ProvideHeroDealsSectionFactory(module, rewardsAndOffersInboundProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null for the section.
   */
  public static HeroDealsSection provideHeroDealsSection(ShoppingHubModule module,
      RewardsAndOffersInbound rewardsAndOffersInbound) {
    return Preconditions.checkNotNullFromProvides(module.provideHeroDealsSection(rewardsAndOffersInbound));
  }
}
