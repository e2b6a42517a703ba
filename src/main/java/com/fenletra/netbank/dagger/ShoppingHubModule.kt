/*
 * Registers the shopping hub sections and the facade that groups them in Hilt's singleton
 * component. Each section provider builds a section whose navigation lambdas forward to
 * RewardsAndOffersInbound, so sections start screens without holding the inbound themselves.
 * provideHubContentFacade receives those sections by injection and hands them, with two boolean
 * flags and an activation-confirmation callback, to HubContentFacadeImpl. None of these providers
 * is scoped, so Dagger builds a new instance for each injection.
 */
package com.fenletra.netbank.dagger

import android.content.Context
import com.fenletra.offershub.flag.OffersByBrandFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.HeroDealsSection
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.MerchantSection
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.NonHeroDealsSection
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.OngoingDealsSection
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.view.HubContentFacadeImpl
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for shopping hub dependencies. Injects a [HubContentFacade] dependency
 * which act as a logical 'section' that interacts with specific 'sections' of shopping hub
 */
@Module
@InstallIn(SingletonComponent::class)
class ShoppingHubModule {

    /**
     * Builds the hero section with navigation callbacks that forward to RewardsAndOffersInbound.
     */
    @Provides
    fun provideHeroDealsSection(
        rewardsAndOffersInbound: RewardsAndOffersInbound
    ) = HeroDealsSection(
        navigateToPreActivationDetails = { context, activityResultLauncher, offerId, rewardIndex ->
            rewardsAndOffersInbound.preActivationDetailsNavStartActivity(
                context = context,
                activityResultLauncher = activityResultLauncher,
                offerId = offerId,
                offerPosition = rewardIndex
            )
        },
        navigateToInterceptPage = { context, logoUrl, targetUrl, interceptorText ->
            rewardsAndOffersInbound.interceptPageNavStartActivity(context, logoUrl, targetUrl, interceptorText)
        }
    )

    /**
     * Dagger matches the section parameters by type, not by name, so heroOngoingDealsSection is
     * whatever provideOngoingOffersSection returns. Both flags are read once, when the facade is
     * built, and passed on as plain booleans, so this facade does not see later changes to the
     * switch or flag.
     */
    @Provides
    fun provideHubContentFacade(
        heroDealsSection: HeroDealsSection,
        heroOngoingDealsSection: OngoingDealsSection,
        nonHeroDealsSection: NonHeroDealsSection,
        rewardsAndOffersInbound: RewardsAndOffersInbound,
        shoppingHubSwitch: ShoppingHubSwitch,
        offersTabFlag: OffersTabFlag,
        merchantSection: MerchantSection
    ): HubContentFacade {
        // True when either source is on: lumen false and tab true gives true, and both false gives
        // false. Because of short-circuiting, offersTabFlag.variation() is not called here when
        // the lumen switch is already on.
        val nonOffersHubFeatureOrContainerLabel = shoppingHubSwitch.isOffersHubLumenEnabled() || offersTabFlag.variation()
        // Depends only on the offers tab flag, so whenever this is true the previous value is also
        // true. The reverse does not hold: with only the lumen switch on, the previous value is
        // true and this one is false.
        val offersHubFeatureOrContainerLabelUBO = offersTabFlag.variation()
        // The first two arguments are passed by position, so swapping the two flag values would
        // compile and silently mix them up. The list fixes the section order as hero, ongoing,
        // non-hero, then merchant.
        return HubContentFacadeImpl(
            nonOffersHubFeatureOrContainerLabel,
            offersHubFeatureOrContainerLabelUBO,
            listOf(heroDealsSection, heroOngoingDealsSection, nonHeroDealsSection, merchantSection),
            navigateToActivationConfirmation = { context, activityResultLauncher, activatedRewardDetails ->
                rewardsAndOffersInbound.activationConfirmationStartActivity(
                    context,
                    activityResultLauncher,
                    activatedRewardDetails
                )
            }
        )
    }

    /**
     * The merchant section gets only the offers-by-brand flag and no navigation callbacks, unlike
     * the other sections.
     */
    @Provides
    fun provideMerchantSection(
        offersByBrandFlag: OffersByBrandFlag
    ) = MerchantSection(offersByBrandFlag)

    /**
     * Tapping a non-hero deal opens the details page with an empty contentPath and the tapped
     * subsection as subSection, so the details screen can tell where the tap came from.
     */
    @Provides
    fun provideNonHeroDealsSection(
        rewardsAndOffersInbound: RewardsAndOffersInbound
    ) = NonHeroDealsSection(
        navigateToOfferDetails = { context, activityResultLauncher, offerId, rewardIndex, subSection ->
            rewardsAndOffersInbound.offerDetailsNavStartActivity(
                context = context,
                activityResultLauncher = activityResultLauncher,
                contentPath = "",
                offerId = offerId,
                offerPosition = rewardIndex,
                subSection = subSection
            )
        },
        navigateToPreActivationDetails = { context, activityResultLauncher, offerId, rewardIndex ->
            rewardsAndOffersInbound.preActivationDetailsNavStartActivity(
                context = context,
                activityResultLauncher = activityResultLauncher,
                offerId = offerId,
                offerPosition = rewardIndex
            )
        },
        navigateToInterceptPage = { context, logoUrl, targetUrl, interceptorText ->
            rewardsAndOffersInbound.interceptPageNavStartActivity(context, logoUrl, targetUrl, interceptorText)
        }
    )

    /**
     * The return type, not the method name, is what Dagger binds, so this supplies the
     * OngoingDealsSection the facade needs. Its only navigation target is pre-activation details,
     * with rewardIndex passed on as offerPosition.
     */
    @Provides
    fun provideOngoingOffersSection(
        rewardsAndOffersInbound: RewardsAndOffersInbound
    ) = OngoingDealsSection(
        navigateToPreActivationDetails = { context, activityResultLauncher, offerId, rewardIndex ->
            rewardsAndOffersInbound.preActivationDetailsNavStartActivity(
                context = context,
                activityResultLauncher = activityResultLauncher,
                offerId = offerId,
                offerPosition = rewardIndex
            )
        },
    )
}
