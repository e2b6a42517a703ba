/*
 * Defines every kind of row the investing hub portfolio list can hold. Each subclass passes two
 * strings to the sealed base: an itemKey built by joining some of its fields with "#" after the
 * type name, and an itemType. Rows meant to appear once, such as TimestampItem and OnboardingItem,
 * use a fixed "#SingleItem" suffix instead. Fields left out of a key can change without changing
 * the key.
 */
package com.fenletra.investinghub.ui.model

import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

import java.util.Objects

/**
 * Being sealed, the subclass set is closed, so a when over it can be exhaustive; each itemType
 * equals its subclass's simple name.
 */
sealed class InvestingHubPortfolioItem(
    override val itemKey: String,
    override val itemType: String,
) : KeyTypeItem,
    InvestingHubItemData {
    data object FavouriteItem : InvestingHubPortfolioItem(
        itemKey = "FavouriteItem", itemType = "FavouriteItem",
    )

    /**
     * Only title and buttonName go into the key, so edits to body or options keep the key
     * unchanged.
     */
    data class ReadyToInvestItem(
        val title: String,
        val body: String,
        val buttonName: String,
        val options: List<InvestingHubPortfolio.OpenAccountOption>,
    ) : InvestingHubPortfolioItem(
        itemKey = "ReadyToInvestItem#$title#$buttonName", itemType = "ReadyToInvestItem",
    )

    data class BroadcastItem(val message: String) : InvestingHubPortfolioItem(
        itemKey = "BroadcastItem#$message", itemType = "BroadcastItem",
    )

    data class NetPositionItem(val amount: String) : InvestingHubPortfolioItem(
        itemKey = "NetPositionItem#$amount", itemType = "NetPositionItem",
    )

    /**
     * The key is constant, so all instances share "TimestampItem#SingleItem" whatever their texts.
     */
    data class TimestampItem(
        val timeText: String,
        val dateText: String,
        val eiTimeText: String?,
        val eiDateText: String?,
        val csTimeText: String?,
        val csDateText: String?,
    ) : InvestingHubPortfolioItem(
        itemKey = "TimestampItem#SingleItem", itemType = "TimestampItem",
    ) {
        // Equality only considers the ei/cs timestamps; timeText and dateText are ignored.
        override fun equals(other: Any?): Boolean {
            // Two items that differ only in timeText, for example "10:00" against "10:05", compare
            // equal; the generated toString and copy still cover all six fields.
            return other is TimestampItem &&
                other.eiTimeText == eiTimeText &&
                other.eiDateText == eiDateText &&
                other.csTimeText == csTimeText &&
                other.csDateText == csDateText
        }

        /**
         * Hashes exactly the fields equals compares, so equal items get equal hashes; Objects.hash
         * accepts the nullable values.
         */
        override fun hashCode(): Int {
            return Objects.hash(eiTimeText, eiDateText, csTimeText, csDateText)
        }
    }

    data class OnboardingItem(val onboarding: InvestingHubOnboarding) : InvestingHubPortfolioItem(
        itemKey = "OnboardingItem#SingleItem", itemType = "OnboardingItem",
    )

    /**
     * With the default entityType of "", account "123" gets key "AccountItem#123#"; the same
     * accountId under two entity types yields two distinct keys.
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
        val showPercentage: Boolean = true,
    ) : InvestingHubPortfolioItem(
        itemKey = "AccountItem#$accountId#$entityType", itemType = "AccountItem",
    )
    /**
     * Dividers are told apart only by dividerKey, so repeated dividers need different dividerKey
     * values to get different keys.
     */
    data class SectionDivider(val dividerKey: String) : InvestingHubPortfolioItem(
        itemKey = "SectionDivider#$dividerKey", itemType = "SectionDivider",
    )

    data class ItemDivider(val dividerKey: String) : InvestingHubPortfolioItem(
        itemKey = "ItemDivider#$dividerKey", itemType = "ItemDivider",
    )
    /**
     * Keyed by name and relationship; entityType is not part of the key.
     */
    data class EntityDetail(
        val entityName: String,
        val entityType: String,
        val entityRelationshipType: String,
    ) : InvestingHubPortfolioItem(
        itemKey = "EntityDetail#$entityName#$entityRelationshipType", itemType = "EntityDetail",
    )

    data class DisclaimerTitle(val text: String) : InvestingHubPortfolioItem(
        itemKey = "DisclaimerTitle#$text", itemType = "DisclaimerTitle",
    )

    data class DisclaimerBody(val text: String) : InvestingHubPortfolioItem(
        itemKey = "DisclaimerBody#$text", itemType = "DisclaimerBody",
    )

    /**
     * Keyed by title and subtitle only; other fields can change under the same key.
     */
    data class MarketHighlight(
        val title: String,
        val subtitle: String,
        val body: String,
        val imageUrl: String,
        val actionURL: String,
        val isNewItem: Boolean,
        val accessibilityContent: String,
        val analyticsName: String,
        val isVideo: Boolean,
    ) : InvestingHubPortfolioItem(
        itemKey = "MarketHighlight#$title#$subtitle", itemType = "MarketHighlight",
    )

    data class SectionTitle(val heading: String) : InvestingHubPortfolioItem(
        itemKey = "SectionTitle#$heading", itemType = "SectionTitle",
    )

    /**
     * Uses the enum constant's name, so there is one key per group type.
     */
    data class EntityGroup(
        val groupType: InvestingHubPortfolio.EntityGroupType,
    ) : InvestingHubPortfolioItem(
        itemKey = "EntityGroup#${groupType.name}",
        itemType = "EntityGroup",
    )

    /**
     * The url is not part of the key; text plus analyticsName identify the link.
     */
    data class DisclaimerLink(
        val text: String,
        val url: String,
        val analyticsName: String,
    ) : InvestingHubPortfolioItem(
        itemKey = "DisclaimerLink#$text#$analyticsName", itemType = "DisclaimerLink",
    )

    /**
     * The product type list is not in the key, so errors with the same message share one key.
     */
    data class PartialErrorItem(
        val errorMessage: String,
        val errorProductTypes: List<InvestmentProductType>,
    ) : InvestingHubPortfolioItem(
        itemKey = "PartialErrorItem#$errorMessage",
        itemType = "PartialErrorItem",
    )
}
