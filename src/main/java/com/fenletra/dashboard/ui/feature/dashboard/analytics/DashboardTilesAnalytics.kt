package com.fenletra.dashboard.ui.feature.dashboard.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

/**
 * This class contains functionality related to Shown and Interactions of
 * Favourites Widget on Dashboard
 *
 */

@Suppress("TooParameterList")
open class DashboardTilesAnalytics(
    private val analytics: Analytics
) {

    /**
     * represents the different states a tile
     * can report to analytics
     */
    enum class BaseTileState(private val tileState: String) : TileState {
        /**
         * DEFAULT reports an empty string, and it is the state trackDashboardTileShown sends when
         * the caller gives none.
         */
        DEFAULT(""),
        EMPTY("empty"),
        ACTIVE("active"),
        ERROR("error"),
        UNKNOWN("unknown");

        /**
         * Only this string reaches the context data under TILE_STATE_FIELD; the enum name itself
         * is never sent.
         */
        override fun getState(): String = tileState
    }

    enum class DisplayType(val value: String) {
        TILE("tile"),
        ONBOARDING("onboarding")
    }

    /**
     * These keys are shared by tile and onboarding context maps, so renaming one changes what
     * every event reports under it.
     */
    companion object {
        const val AUTH_STATE_FIELD = "authstate"
        const val DISPLAY_POSITION_FIELD = "displayposition"
        const val DISPLAY_TYPE_FIELD = "displaytype"
        const val INTERACTION_TILE_FIELD = "tileclick"
        const val TILE_STATE_FIELD = "tilestate"
    }

    /**
     * returns the context data for the favourites widget
     *
     * @param tilePosition - represents the position of the favourite widget on the dashboard
     * @return [Map] of [String]
     */
    private fun getTilesContextData(tilePosition: Int): Map<String, Any> {
        // Position and display type are always present for tile page views; the state and any
        // extra entries are layered on top by the overload below.
        return mapOf(
            DISPLAY_POSITION_FIELD to tilePosition,
            DISPLAY_TYPE_FIELD to DisplayType.TILE.value
        )
    }

    /**
     * Map addition keeps the right-hand value on duplicate keys, so an entry in tileContextMap
     * such as "tilestate" or "displayposition" overrides the computed one.
     */
    private fun getTilesContextData(
        tileState: TileState,
        tilePosition: Int,
        tileContextMap: Map<String, Any>
    ): Map<String, Any> {
        // The state string goes in even when empty, so a DEFAULT tile still reports "tilestate"
        // with a blank value.
        val tileMap: Map<String, Any> = mapOf(TILE_STATE_FIELD to tileState.getState())

        return when {
            // Adding an empty map changes nothing, so both branches produce the same result for an
            // empty tileContextMap.
            tileContextMap.isEmpty() -> getTilesContextData(tilePosition) + tileMap
            else -> getTilesContextData(tilePosition) + tileMap + tileContextMap
        }
    }

    /**
     * Unlike the tile map, onboarding page views carry no tile state.
     */
    private fun getOnboardingContextData(position: Int): Map<String, Any> =
        mapOf(
            DISPLAY_TYPE_FIELD to DisplayType.ONBOARDING.value,
            DISPLAY_POSITION_FIELD to position
        )

    /**
     * Click events for onboarding tiles send only the position, not the display type sent on the
     * page view.
     */
    private fun getOnboardingContextDataForClick(position: Int): Map<String, Any> =
        mapOf(
            DISPLAY_POSITION_FIELD to position
        )

    /**
     * return the context data for Interactions that occurs
     * on favourites widget
     *
     */
    private fun getTilesInteractionsContextData(
        tilePosition: Int,
        tileClick: String,
        tileState: TileState
    ): Map<String, Any> =
        mapOf(
            DISPLAY_POSITION_FIELD to tilePosition,
            DISPLAY_TYPE_FIELD to DisplayType.TILE.value,
            INTERACTION_TILE_FIELD to tileClick,
            TILE_STATE_FIELD to tileState.getState()
        )

    /**
     * tileClick defaults to an empty string, which is still sent under "tileclick" rather than
     * left out.
     */
    fun trackDashboardTileInteractions(
        tilePageName: String,
        interaction: String,
        tilePosition: Int,
        tileClick: String = "",
        tileState: TileState,
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_FAVOURITES)
                .pageName(tilePageName)
                .pageContextData(
                    getTilesInteractionsContextData(tilePosition, tileClick, tileState)
                )
                .interaction(interaction)
                .build()
        )
    }

    /**
     * generates the analytics when user interacts
     * with the favourites widget
     *
     * @param tilePageName -name of the page
     * @param interaction - represents the given interactions which can occur on the favourite widget
     * @param subSection - flow under which the dashboard interaction takes place
     *
     */
    fun trackDashboardExpandedTileInteractions(
        tilePageName: String,
        interaction: String,
        subSection: String? = null,
    ) {
        // A null subSection is passed straight to the builder, so the event goes out without a
        // favourites sub-section.
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(subSection)
                .pageName(tilePageName)
                .interaction(interaction)
                .build()
        )
    }

    /**
     * Sent as an interaction under the onboarding sub-section, with only the position as context
     * data.
     */
    fun trackDashboardOnboardingTileClicked(
        tilePageName: String,
        interaction: String,
        tilePosition: Int
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_ONBOARDING)
                .pageName(tilePageName)
                .pageContextData(getOnboardingContextDataForClick(tilePosition))
                .interaction(interaction)
                .build()
        )
    }

    /**
     * Recorded through trackInteraction with no interaction name, sub-section or context data,
     * unlike the other "shown" methods, which use trackPage.
     */
    fun trackDashboardExpandedTileShown(
        tilePageName: String,
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .pageName(tilePageName)
                .build()
        )
    }

    fun trackDashboardOnboardingTileShown(
        tilePageName: String,
        tilePosition: Int
    ) {
        // skipPreviousPagenameCheck is set so each onboarding tile shown is reported even when the
        // same page name was the last one tracked.
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_ONBOARDING)
                .pageName(tilePageName)
                .skipPreviousPagenameCheck(true)
                .pageContextData(getOnboardingContextData(tilePosition))
                .build()
        )
    }

    /**
     * generates the analytics when the favourites
     * widget is shown.
     *
     * @param tilePageName -name of the page
     * @param tilePosition- position of the widget on the screen
     * @param tileState - state of the widget when it is first shown
     * @param contextMap - param to add any extra attribute for the specifically for a tile
     *
     */
    fun trackDashboardTileShown(
        tilePageName: String,
        tilePosition: Int,
        tileState: TileState = BaseTileState.DEFAULT,
        contextMap: Map<String, Any> = mapOf()
    ) {
        // Several tiles can share a page name on one dashboard, so the previous page name check is
        // skipped here too.
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_FAVOURITES)
                .pageName(tilePageName)
                .skipPreviousPagenameCheck(true)
                .pageContextData(getTilesContextData(tileState, tilePosition, contextMap))
                .build()
        )
    }
}

/**
 * Top-level and private to this file, so subclasses in other files reach these values only through
 * the methods above.
 */
private const val DASHBOARD_SECTION = "dashboard"

private const val DASHBOARD_SUB_SECTION_FAVOURITES = "favourites"

private const val DASHBOARD_SUB_SECTION_ONBOARDING = "onboarding"
