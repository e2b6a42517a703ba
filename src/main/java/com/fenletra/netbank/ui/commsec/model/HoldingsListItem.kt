/*
 * Defines the row types of a holdings screen list as one sealed type, so a single list can mix a
 * summary header, per-holding rows, detail panels, a footer and an error row. Values arrive as
 * display-ready strings paired with matching accessibility descriptions.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes
import com.fenletra.netbank.business.commsec.dto.Holding

/**
 * Being sealed, a `when` over these rows must cover every subtype listed here.
 */
sealed interface HoldingsListItem {
    data class HeroListItem(
        val totalValue: String,
        val totalChange: String,
        @DrawableRes val totalChangeTrendIcon: Int?,
        val todaysChange: String,
        val todaysChangeTrendIcon: Int?,
        val showDivider: Boolean,
        val totalValueContentDescription: String,
        val totalChangeContentDescription: String,
        val todaysChangeContentDescription: String,
        val actionItems: List<ActionItem>?
    ) : HoldingsListItem

    /**
     * Not a HoldingsListItem itself, so an action only appears nested inside a hero or details
     * row, never as its own list row.
     */
    data class ActionItem(
        val id: String,
        val label: String,
        val accessibility: String,
        val link: String
    )

    /**
     * Keeps the source Holding beside its formatted strings, so a handler can still reach the raw
     * data.
     */
    data class HoldingListItem(
        val name: String,
        val pocketName: String?,
        val totalValue: String,
        val totalChange: String,
        @DrawableRes val totalChangeTrendIcon: Int?,
        val showDivider: Boolean,
        @DrawableRes val imageResource: Int?,
        val imageUrl: String?,
        val holding: Holding,
        val nameContentDescription: String,
        val pocketNameContentDescription: String?,
        val totalValueContentDescription: String,
        val totalChangeContentDescription: String
    ) : HoldingsListItem

    data class HoldingDetailsListItem(
        val holdingValueItems: List<HoldingValueItem>,
        val holdingOverviewActionItem: ActionItem?,
    ) : HoldingsListItem

    data class FooterListItem(
        val lastUpdatedTimestamp: String,
        val importantInformation: String,
        val showDivider: Boolean
    ) : HoldingsListItem

    /**
     * Wraps a CommSecError so a failure shows as a row inside the list.
     */
    data class ErrorListItem(
        val error: CommSecError
    ) : HoldingsListItem
}
