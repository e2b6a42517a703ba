/*
 * Builds the Explore tab's view model from explore content, an optional default product id and a
 * list of entry-point features. The companion `from` keeps only the explore items and disclaimers
 * whose optional switch name is enabled in SwitchbladeManager, and maps the survivors into
 * InvestingHubItem and DisclaimerListItem values. It normalises the default product through
 * InvestmentProductType. Each requested feature becomes a fixed entry point with resource ids, a
 * deep link and an analytics name.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.investinghub.data.dto.repo.InvestingHubDisclaimer
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreContent
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.lumen.R
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

data class ExploreTabData(
    val exploreHeader: ExploreHeader,
    val exploreItems: List<InvestingHubItem.ExploreItem>,
    val exploreDefaultProduct: String?,
    val entryPoints: List<ExploreEntryPoint>,
    val disclaimerTitle: String,
    val disclaimers: List<DisclaimerListItem>,
) {
    data class ExploreHeader(
        val title: String,
        val subTitle: String,
        val compareAll: String
    )

    /**
     * title, message and icon hold Android resource ids from the R classes, not text or drawables,
     * so they must be resolved against resources before display; link is an app deep link.
     */
    data class ExploreEntryPoint(
        val title: Int,
        val message: Int,
        val icon: Int,
        val link: String,
        val analytics: String
    )

    data class DisclaimerListItem(
        val title: String,
        val disclaimer: String,
        val links: List<InvestingHubItem.LinkItem>
    ) {
        companion object {
            /**
             * Copies the title and body directly and converts each content link into a LinkItem,
             * keeping the list's order; an empty links list gives an empty list.
             */
            fun from(disclaimerContent: InvestingHubDisclaimer): DisclaimerListItem {
                return DisclaimerListItem(
                    title = disclaimerContent.title,
                    disclaimer = disclaimerContent.body,
                    links = disclaimerContent.links.map {
                        InvestingHubItem.LinkItem(
                            title = it.title,
                            url = it.url,
                            analyticsName = it.analyticsName
                        )
                    }
                )
            }
        }
    }

    companion object {
        fun from(
            defaultProduct: String?,
            exploreContent: InvestingHubExploreContent,
            entrypointFeatures: List<EntryPointFeature>,
            switchbladeManager: SwitchbladeManager
        ): ExploreTabData {
            return ExploreTabData(
                exploreHeader = ExploreHeader(
                    title = exploreContent.exploreTitle,
                    subTitle = exploreContent.exploreSubTitle,
                    compareAll = exploreContent.exploreButton
                ),
                exploreItems = exploreContent
                    .exploreItems
                    .filter { item ->
                        checkSwitchValue(item.switch, switchbladeManager)
                    }
                    .map { item ->
                        InvestingHubItem.ExploreItem(
                            productId = item.productId,
                            title = item.title,
                            body = item.body,
                            imageUrl = item.imageUrl,
                            imageUrlDark = item.imageUrlDark,
                            deepLinkUrl = item.deepLinkUrl
                        )
                    },
                exploreDefaultProduct = InvestmentProductType.fromProductId(defaultProduct)?.productId,
                entryPoints = buildEntryPoints(entrypointFeatures),
                disclaimerTitle = exploreContent.disclaimersTitle,
                disclaimers = exploreContent.disclaimers.filter { disclaimer ->
                    checkSwitchValue(disclaimer.switch, switchbladeManager)
                }.map { disclaimer ->
                    DisclaimerListItem.from(disclaimer)
                }
            )
        }

        private fun checkSwitchValue(
            switch: String?,
            switchbladeManager: SwitchbladeManager
        ): Boolean {
            // A null switch name falls through to true, so content without a switch is always
            // shown. A non-null name, for example "x", is checked as BooleanSwitchKey("x",
            // Enabled).
            return switch?.let {
                switchbladeManager.isFeatureEnabled(
                    BooleanSwitchKey(it, BooleanSwitch.Enabled)
                )
            } ?: true
        }

        private fun buildEntryPoints(features: List<EntryPointFeature>): List<ExploreEntryPoint> {
            // Produces one entry point per feature in input order, so duplicate features yield
            // duplicate entry points and an empty list yields none. The when is exhaustive over
            // the enum, so a new feature value needs a branch here.
            return features.map { feature ->
                when (feature) {
                    EntryPointFeature.WATCHLIST -> ExploreEntryPoint(
                        title = InvestingHubResources.string.investing_hub_explore_entrypoints_favourite_title,
                        message = InvestingHubResources.string.investing_hub_explore_entrypoints_favourite_message,
                        icon = InvestingHubResources.drawable.pictogram_features_favourites40,
                        link = "cba.fenletra.phone://investinghub/watchlist",
                        analytics = "favourite"
                    )
                    // Unlike the watchlist entry, this icon comes from the lumen R class rather
                    // than the investing hub resources.
                    EntryPointFeature.MARKET_MOVERS -> ExploreEntryPoint(
                        title = InvestingHubResources.string.investing_hub_explore_entrypoints_mm_title,
                        message = InvestingHubResources.string.investing_hub_explore_entrypoints_mm_message,
                        icon = R.drawable.pictogram_features_shares40,
                        link = "cba.fenletra.phone://investinghub/marketmovers",
                        analytics = "market-movers"
                    )
                }
            }
        }

        /**
         * Selects which entry points buildEntryPoints creates; callers decide which ones appear
         * and in what order.
         */
        enum class EntryPointFeature {
            WATCHLIST,
            MARKET_MOVERS
        }
    }
}
