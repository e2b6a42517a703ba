/*
 * Assembles a HubContentFacade from seven dependencies: four hub sections, a
 * RewardsAndOffersInbound, a ShoppingHubSwitch and an OffersTabFlag. The constructor only stores
 * the ShoppingHubModule and one provider per dependency. get() resolves all seven providers in the
 * order they appear, even when the module uses only some of them. The values go to
 * ShoppingHubModule.provideHubContentFacade through the static method, which rejects a null
 * facade. Because the HeroDealsSection can come from
 * ShoppingHubModule_ProvideHeroDealsSectionFactory, a single get() here may trigger that factory's
 * module call as well.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.HeroDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.MerchantSection;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.NonHeroDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.OngoingDealsSection;
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade;

public final class ShoppingHubModule_ProvideHubContentFacadeFactory implements Factory<HubContentFacade> {
  private final ShoppingHubModule module;

  private final Provider<HeroDealsSection> heroDealsSectionProvider;

  /**
   * Despite the hero prefix, this is an OngoingDealsSection provider, and its value is passed as
   * the heroOngoingDealsSection argument.
   */
  private final Provider<OngoingDealsSection> heroOngoingDealsSectionProvider;

  private final Provider<NonHeroDealsSection> nonHeroDealsSectionProvider;

  private final Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider;

  /**
   * Passed unchanged to the module, so how it affects the facade is decided there, not here.
   */
  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  /**
   * Declared last but passed as the final module argument; the parameter order must match the
   * module method's signature exactly.
   */
  private final Provider<MerchantSection> merchantSectionProvider;

  /**
   * Arguments are positional and several share the Provider type, so swapping two section
   * providers of the same type would still compile.
   */
  public ShoppingHubModule_ProvideHubContentFacadeFactory(ShoppingHubModule module,
      Provider<HeroDealsSection> heroDealsSectionProvider,
      Provider<OngoingDealsSection> heroOngoingDealsSectionProvider,
      Provider<NonHeroDealsSection> nonHeroDealsSectionProvider,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<MerchantSection> merchantSectionProvider) {
    this.module = module;
    this.heroDealsSectionProvider = heroDealsSectionProvider;
    this.heroOngoingDealsSectionProvider = heroOngoingDealsSectionProvider;
    this.nonHeroDealsSectionProvider = nonHeroDealsSectionProvider;
    this.rewardsAndOffersInboundProvider = rewardsAndOffersInboundProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.merchantSectionProvider = merchantSectionProvider;
  }

  /**
   * Calls the seven providers left to right; if one throws, the later ones are not resolved and
   * the module is not called.
   */
  @Override
  public HubContentFacade get() {
    return provideHubContentFacade(module, heroDealsSectionProvider.get(), heroOngoingDealsSectionProvider.get(), nonHeroDealsSectionProvider.get(), rewardsAndOffersInboundProvider.get(), shoppingHubSwitchProvider.get(), offersTabFlagProvider.get(), merchantSectionProvider.get());
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and simply forwards them.
   */
  public static ShoppingHubModule_ProvideHubContentFacadeFactory create(ShoppingHubModule module,
      Provider<HeroDealsSection> heroDealsSectionProvider,
      Provider<OngoingDealsSection> heroOngoingDealsSectionProvider,
      Provider<NonHeroDealsSection> nonHeroDealsSectionProvider,
      Provider<RewardsAndOffersInbound> rewardsAndOffersInboundProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<MerchantSection> merchantSectionProvider) {
    return new ShoppingHubModule_ProvideHubContentFacadeFactory(module, heroDealsSectionProvider, heroOngoingDealsSectionProvider, nonHeroDealsSectionProvider, rewardsAndOffersInboundProvider, shoppingHubSwitchProvider, offersTabFlagProvider, merchantSectionProvider);
  }

  /**
   * Forwards the seven values to the module unchanged and throws a NullPointerException if the
   * module returns a null facade.
   */
  public static HubContentFacade provideHubContentFacade(ShoppingHubModule module,
      HeroDealsSection heroDealsSection, OngoingDealsSection heroOngoingDealsSection,
      NonHeroDealsSection nonHeroDealsSection,
      RewardsAndOffersInbound rewardsAndOffersInbound, ShoppingHubSwitch shoppingHubSwitch,
      OffersTabFlag offersTabFlag, MerchantSection merchantSection) {
    return Preconditions.checkNotNullFromProvides(module.provideHubContentFacade(heroDealsSection, heroOngoingDealsSection, nonHeroDealsSection, rewardsAndOffersInbound, shoppingHubSwitch, offersTabFlag, merchantSection));
  }
}
