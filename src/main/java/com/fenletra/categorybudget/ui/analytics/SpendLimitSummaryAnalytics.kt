/*
 * Sends the fixed analytics events for the category budget summary flow, one method for each
 * outcome. Each method takes no arguments; it builds a complete DTO from literals and shared enum
 * context values and hands it to analytics. Page views are filed under category-budgets with
 * SUBSECTION. The three tile-click events are filed under money-plan with the spend tab's context
 * value as their subsection.
 */
package com.fenletra.categorybudget.ui.analytics

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Subsection shared by the two page-view methods, trackHasEnabledAccountsPage and trackPageError.
 */
private const val SUBSECTION = "summary"
private const val PAGE_NAME_ERROR = "error"

/**
 * Marked internal, so only code in the same module can fire these events.
 */
internal class SpendLimitSummaryAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * Page view for the category page. It passes no context data, so the DTO's defaults fill the
     * remaining fields.
     */
    fun trackHasEnabledAccountsPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "category-budgets",
            subSection = SUBSECTION,
            page = "category",
            productId = "FE049",
        ),
    )

    /**
     * Despite its name, this sends an interaction, not a page view. It is a tile-click whose
     * tileclick value is no-eligible-account and whose tilestate comes from CellTileState.Empty.
     */
    fun trackNoEligibleAccountsPage() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "money-plan",
            subSection = CellTileTab.SpendTab.contextValue,
            page = "category-budgets",
            interaction = "tile-click",
            productId = "FE049",
            contextData = mapOf(
                ContextDataKey("tileclick") to "no-eligible-account",
                ContextDataKey("displaytype") to "tile",
                ContextDataKey("displayposition") to "1",
                ContextDataKey("tilestate") to CellTileState.Empty.contextValue,
            ),
        ),
    )

    /**
     * Has the same tile-click shape as the other two, with tileclick set to setup and the Active
     * tile state. The three events differ only in those two values.
     */
    fun trackOnBoardingPage() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "money-plan",
            subSection = CellTileTab.SpendTab.contextValue,
            page = "category-budgets",
            interaction = "tile-click",
            productId = "FE049",
            contextData = mapOf(
                ContextDataKey("tileclick") to "setup",
                ContextDataKey("displaytype") to "tile",
                ContextDataKey("displayposition") to "1",
                ContextDataKey("tilestate") to CellTileState.Active.contextValue,
            ),
        ),
    )

    /**
     * Pairs the Empty tile state with no-account-selected. It differs from
     * trackNoEligibleAccountsPage only in the tileclick value.
     */
    fun trackPageNoAccountsSelectedPage() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "money-plan",
            subSection = CellTileTab.SpendTab.contextValue,
            page = "category-budgets",
            interaction = "tile-click",
            productId = "FE049",
            contextData = mapOf(
                ContextDataKey("tileclick") to "no-account-selected",
                ContextDataKey("displaytype") to "tile",
                ContextDataKey("displayposition") to "1",
                ContextDataKey("tilestate") to CellTileState.Empty.contextValue,
            ),
        ),
    )

    /**
     * Page view whose page is PAGE_NAME_ERROR. It is filed under the same section and subsection
     * as the category page.
     */
    fun trackPageError() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "category-budgets",
            subSection = SUBSECTION,
            page = PAGE_NAME_ERROR,
            productId = "FE049",
        ),
    )
}
