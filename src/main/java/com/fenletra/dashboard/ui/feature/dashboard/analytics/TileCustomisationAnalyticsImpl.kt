/*
 * Sends analytics for the customise-home screen, where users select, add, remove and reorder
 * dashboard tiles. Every event uses the dashboard section and the customise-home page name. Most
 * interactions go through one private helper that also attaches experiment context data built from
 * the variant. Home buying hub add and remove events use a second helper that also sets a product
 * id. Tile-specific interaction names join a prefix with the tag from tileToTagMap.
 */
package com.fenletra.dashboard.ui.feature.dashboard.analytics

import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.data.model.DashboardContainerType.BUSINESS_CASH_FLOW
import com.fenletra.dashboard.data.model.DashboardContainerType.CARDLESS_CASH
import com.fenletra.dashboard.data.model.DashboardContainerType.CASHFLOW_VIEW
import com.fenletra.dashboard.data.model.DashboardContainerType.CATEGORY_SPEND_LIMIT
import com.fenletra.dashboard.data.model.DashboardContainerType.FIND_US_V2
import com.fenletra.dashboard.data.model.DashboardContainerType.HOME_BUYING_HUB
import com.fenletra.dashboard.data.model.DashboardContainerType.LOYALTY_CARDS
import com.fenletra.dashboard.data.model.DashboardContainerType.SHOPPING_DEALS
import com.fenletra.dashboard.data.model.DashboardContainerType.SHORTCUTS
import com.fenletra.dashboard.data.model.DashboardContainerType.SPEND_CATEGORIES
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

class TileCustomisationAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : TileCustomisationAnalytics {

    /**
     * Mapping DashboardContainerType -> the name of the page (or tag) for analytics
     */
    private val tileToTagMap: Map<DashboardContainerType, String> = mapOf(
        CASHFLOW_VIEW to "cash-flow-view",
        SPEND_CATEGORIES to "spend-categories",
        SHOPPING_DEALS to "shopping-hub",
        CARDLESS_CASH to "cardless-cash",
        FIND_US_V2 to "find-us",
        CATEGORY_SPEND_LIMIT to "category-budgets",
        LOYALTY_CARDS to "loyalty-cards",
        HOME_BUYING_HUB to "home-buying-hub-tile",
        BUSINESS_CASH_FLOW to "business-cash-flow-view",
        SHORTCUTS to "shortcuts",
    )

    /**
     * Records a page view rather than an interaction when the screen opens. The variant may be
     * null and is handed unchanged to getExperimentsContextData.
     */
    override fun trackUserOnCustomiseHome(
        experimentVariant: String?
    ) = analytics.trackPage(
        TrackPageDto.Builder()
            .section(TILE_CUSTOMISATION_SECTION)
            .pageName(TILE_CUSTOMISATION_PAGE_NAME)
            .pageContextData(DashboardAnalytics.getExperimentsContextData(experimentVariant))
            .build()
    )

    /**
     * Joins the select prefix with the tile's tag, so SPEND_CATEGORIES gives
     * configure-spend-categories. No variant is passed, so the helper's empty-string default is
     * used.
     */
    override fun trackUserSelectedTile(
        dashboardContainerType: DashboardContainerType
    ) = trackDashboardInteraction(interaction = "$TILE_CUSTOMISATION_INTERACTION_SELECT_PREFIX${tileTagName(dashboardContainerType)}")

    override fun trackUserClickedOnEditMode() {
        // Edit mode takes no variant, so the helper's empty-string default becomes the experiment
        // context.
        trackDashboardInteraction(interaction = TILE_CUSTOMISATION_INTERACTION_EDIT)
    }

    /**
     * Reorder, close and done events differ only in their fixed interaction name. Each forwards
     * the caller's variant, which may be null, to the experiment context.
     */
    override fun trackUserReordersTiles(
        experimentVariant: String?
    ) = trackDashboardInteraction(
        experimentVariant = experimentVariant,
        interaction = TILE_CUSTOMISATION_INTERACTION_REORDER
    )

    override fun trackUserClosesCustomiseHome(
        experimentVariant: String?
    ) = trackDashboardInteraction(
        experimentVariant = experimentVariant,
        interaction = TILE_CUSTOMISATION_INTERACTION_CLOSE
    )

    override fun trackUserClicksOnDone(
        experimentVariant: String?
    ) = trackDashboardInteraction(
        experimentVariant = experimentVariant,
        interaction = TILE_CUSTOMISATION_INTERACTION_DONE
    )

    /**
     * Removal names use the remove- prefix, so CARDLESS_CASH gives remove-cardless-cash.
     */
    override fun trackUserRemovedTile(
        experimentVariant: String?,
        dashboardContainerType: DashboardContainerType
    ) {
        // The home buying hub is the only tile whose add or remove event also carries a product
        // id. Every other container type takes the plain interaction path.
        if (dashboardContainerType == HOME_BUYING_HUB) {
            trackDashboardInteractionWithProductId(
                experimentVariant = experimentVariant,
                interaction = "${TILE_CUSTOMISATION_INTERACTION_REMOVE_PREFIX}${tileTagName(dashboardContainerType)}",
                productId = HOME_BUYING_PRODUCT_ID
            )
        } else {
            trackDashboardInteraction(
                experimentVariant = experimentVariant,
                interaction = "${TILE_CUSTOMISATION_INTERACTION_REMOVE_PREFIX}${tileTagName(dashboardContainerType)}"
            )
        }
    }

    /**
     * Mirrors trackUserRemovedTile with the add- prefix. For example, HOME_BUYING_HUB becomes
     * add-home-buying-hub-tile and also carries HOME_BUYING_PRODUCT_ID.
     */
    override fun trackUserAddedTile(
        experimentVariant: String?,
        dashboardContainerType: DashboardContainerType,
    ) {
        if (dashboardContainerType == HOME_BUYING_HUB) {
            trackDashboardInteractionWithProductId(
                experimentVariant = experimentVariant,
                interaction = "${TILE_CUSTOMISATION_INTERACTION_ADD_PREFIX}${tileTagName(dashboardContainerType)}",
                productId = HOME_BUYING_PRODUCT_ID
            )
        } else {
            trackDashboardInteraction(
                experimentVariant = experimentVariant,
                interaction = "${TILE_CUSTOMISATION_INTERACTION_ADD_PREFIX}${tileTagName(dashboardContainerType)}"
            )
        }
    }

    /**
     * Builds the interaction directly without page context data, so no experiment variant is
     * attached.
     */
    override fun trackUserClicksSimpleBalanceTile() =
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(TILE_CUSTOMISATION_SECTION)
                .pageName(TILE_CUSTOMISATION_PAGE_NAME)
                .interaction(TILE_CUSTOMISATION_INTERACTION_SIMPLE_BALANCE)
                .build()
        )

    /**
     * experimentVariant defaults to an empty string only when a caller omits it. Callers that pass
     * null explicitly hand null on to getExperimentsContextData.
     */
    private fun trackDashboardInteraction(
        experimentVariant: String? = "",
        interaction: String
    ) = analytics.trackInteraction(
        TrackInteractionDto.Builder()
            .section(TILE_CUSTOMISATION_SECTION)
            .pageName(TILE_CUSTOMISATION_PAGE_NAME)
            .pageContextData(DashboardAnalytics.getExperimentsContextData(experimentVariant))
            .interaction(interaction)
            .build()
    )

    /**
     * Same as trackDashboardInteraction but also sets productId on the builder.
     */
    private fun trackDashboardInteractionWithProductId(
        experimentVariant: String? = "",
        interaction: String,
        productId: String
    ) = analytics.trackInteraction(
        TrackInteractionDto.Builder()
            .section(TILE_CUSTOMISATION_SECTION)
            .pageName(TILE_CUSTOMISATION_PAGE_NAME)
            .pageContextData(DashboardAnalytics.getExperimentsContextData(experimentVariant))
            .interaction(interaction)
            .productId(productId)
            .build()
    )

    /**
     * A type missing from tileToTagMap falls back to its enum constant name. Its events then carry
     * the raw constant, such as add-SOME_TYPE, instead of a lower-case tag.
     */
    internal fun tileTagName(dashboardContainerType: DashboardContainerType) =
        tileToTagMap.getOrElse(dashboardContainerType) { dashboardContainerType.name }
}

private const val TILE_CUSTOMISATION_SECTION = "dashboard"

private const val TILE_CUSTOMISATION_PAGE_NAME = "customise-home"

/**
 * Joined with a tile tag to name select events, for example configure-shortcuts.
 */
private const val TILE_CUSTOMISATION_INTERACTION_SELECT_PREFIX = "configure-"

private const val TILE_CUSTOMISATION_INTERACTION_EDIT = "edit"

private const val TILE_CUSTOMISATION_INTERACTION_REORDER = "reorder-tile"

private const val TILE_CUSTOMISATION_INTERACTION_CLOSE = "close"

private const val TILE_CUSTOMISATION_INTERACTION_DONE = "done"

private const val TILE_CUSTOMISATION_INTERACTION_REMOVE_PREFIX = "remove-"

private const val TILE_CUSTOMISATION_INTERACTION_ADD_PREFIX = "add-"

private const val TILE_CUSTOMISATION_INTERACTION_SIMPLE_BALANCE = "simple-balance-customise"

/**
 * Attached only to add and remove events for HOME_BUYING_HUB.
 */
private const val HOME_BUYING_PRODUCT_ID = "FE074"
