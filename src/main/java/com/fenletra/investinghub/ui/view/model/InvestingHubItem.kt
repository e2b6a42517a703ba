/*
 * Defines the closed set of row models for the investing hub screen, each passing an itemId up to
 * the InvestingItem member it overrides. Objects and some data classes use a fixed string id,
 * while the rest build the id from their own content. ExploreItem.from maps an InvestingHubExplore
 * onto a row field by field. LearnArticle and OnboardingPageItem are nested here but are not
 * subtypes, so they carry no itemId and appear only as data inside other models. Because the class
 * is sealed, a when over InvestingHubItem can cover every subtype without an else branch.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.investinghub.business.home.InvestingHubExplore

/**
 * Ids are plain strings, so two rows built from equal text end up with equal ids.
 */
sealed class InvestingHubItem(override val itemId: String) : InvestingItem {

    object LoadingItem : InvestingHubItem(itemId = "LoadingItem")

    object ProvidedByItem : InvestingHubItem(itemId = "ProvidedByItem")

    object AddAccountItem : InvestingHubItem(itemId = "AddAccountItem")

    /**
     * The id is the title alone, so two explore rows with the same title share an id even if their
     * productId differs.
     */
    data class ExploreItem(
        val productId: String,
        val title: String,
        val body: String,
        val imageUrl: String,
        val imageUrlDark: String,
        val deepLinkUrl: String,
        val originationUrl: String? = null,
        val toolTip: String? = null
    ) : InvestingHubItem(itemId = title) {
        companion object {
            /**
             * Every field is copied one to one, including the nullable originationUrl and toolTip.
             */
            fun from(hubExplore: InvestingHubExplore) = ExploreItem(
                productId = hubExplore.productId,
                title = hubExplore.title,
                body = hubExplore.body,
                imageUrl = hubExplore.imageUrl,
                imageUrlDark = hubExplore.imageUrlDark,
                deepLinkUrl = hubExplore.deepLinkUrl,
                originationUrl = hubExplore.originationUrl,
                toolTip = hubExplore.toolTip
            )
        }
    }

    /**
     * The id is fixed whatever the message, so all error rows share the id "ErrorItem".
     */
    data class ErrorItem(
        val message: String
    ) : InvestingHubItem(itemId = "ErrorItem")

    /**
     * By default the pictogram is shown and the summary is not drawn as a tile.
     */
    data class SummaryItem(
        val currentValue: String,
        val totalChange: String,
        val totalChangeDirection: String,
        val totalChangeInPercentage: String,
        val dailyChange: String,
        val dailyChangeDirection: String,
        val dailyChangeInPercentage: String,
        val isPictogramVisible: Boolean = true,
        val displayAsTile: Boolean = false
    ) : InvestingHubItem(itemId = "SummaryItem")

    data class SectionHeaderItem(
        val text: String
    ) : InvestingHubItem(itemId = text)

    /**
     * The prefix keeps this id apart from a SectionHeaderItem with the same text: for "Funds" that
     * header's id is "Funds" and this one's is "SectionHeader+Funds".
     */
    data class SmallSectionHeaderItem(
        val text: String
    ) : InvestingHubItem(itemId = "SectionHeader+$text")

    /**
     * The id joins accountId and entityType with no separator. For accountId "A1" with entityType
     * "TRUST" it is "A1TRUST", and with the default empty entityType it is just "A1".
     */
    data class AccountItem(
        val productId: String,
        val accountId: String,
        val accountIdHash: String,
        val displayName: String,
        val portfolioAllocationPercentage: String,
        val currentValue: String,
        val totalChange: String,
        val totalChangeDirection: String,
        val totalChangeInPercentage: String,
        val entityType: String = "",
        val showTotalChange: Boolean = true,
        val showPercentage: Boolean = true
    ) : InvestingHubItem(itemId = accountId + entityType)

    /**
     * The id joins the name and relationship type directly, for example "Smith" plus "Owner" gives
     * "SmithOwner".
     */
    data class EntityDetailsItem(
        val entityName: String,
        val entityType: String,
        val entityRelationshipType: String
    ) : InvestingHubItem(itemId = entityName + entityRelationshipType)

    data class DisclaimerItem(
        val body: String
    ) : InvestingHubItem(itemId = "DisclaimerItem+$body")

    data class LinkItem(
        val title: String,
        val url: String,
        val analyticsName: String
    ) : InvestingHubItem(itemId = title)

    /**
     * LearnArticle does not extend InvestingHubItem, so it has no itemId.
     */
    data class LearnArticle(
        val title: String,
        val body: String,
        val url: String,
        val imageUrl: String,
        val analyticsName: String,
    )

    data class MarketHighlightItem(
        val title: String,
        val subtitle: String,
        val body: String,
        val imageUrl: String,
        val actionURL: String,
        val isNewItem: Boolean,
        val accessibilityContent: String,
        val analyticsName: String,
        val switch: String,
        val isVideo: Boolean
    ) : InvestingHubItem(itemId = title)

    /**
     * The id is the time text followed directly by the date text, for example "10:30" plus "Jan 5"
     * gives "10:30Jan 5".
     */
    data class TimestampItem(
        val timeText: String,
        val dateText: String,
        val productId: String
    ) : InvestingHubItem(itemId = timeText + dateText)

    data class WelcomeItem(
        val title: String,
        val subtitle: String,
        val body: String
    ) : InvestingHubItem(itemId = title)

    data class ReadyToInvestItem(
        val title: String,
        val body: String,
        val buttonName: String
    ) : InvestingHubItem(itemId = title)

    data class OnboardingCarousel(
        val pagerItems: List<OnboardingPageItem>,
        val initialPage: OnboardingItemId,
        val navigatingDeepLinks: List<String>,
    ) : InvestingHubItem(itemId = "OnboardingCarousel") {

    }

    /**
     * OnboardingPageItem is a page inside OnboardingCarousel.pagerItems, not a row of its own. By
     * default it has no secondary button.
     */
    data class OnboardingPageItem(
        val pageId: OnboardingItemId,
        val step: String,
        val title: String,
        val description: String,
        val primaryButton: String,
        val secondaryButton: String? = null
    )

    data class BroadcastMessageItem(
        val body: String
    ) : InvestingHubItem(itemId = "BroadcastMessageItem")

    data class EligibleAccountsItem(
        val body: String
    ) : InvestingHubItem(itemId = "EligibleAccountsItem")
}
