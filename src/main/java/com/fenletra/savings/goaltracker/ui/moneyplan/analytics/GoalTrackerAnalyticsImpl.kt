/*
 * Turns each goal tracker analytics call into a TrackPageV2Dto or TrackInteractionV2Dto and passes
 * it to the injected Analytics. Every event is filed under the money-plan section and carries the
 * money-plan product id. Callers supply only the parts that vary, such as page name, interaction
 * or tile state.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class GoalTrackerAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : GoalTrackerAnalytics {

    override fun trackGoalTrackerAccountEligibilityInteraction(
        interactionName: String,
        pageName: String,
        productId: String
    ) {
        // The product id joins the caller's id and the money-plan id with a semicolon, so a
        // productId of "000016" is sent as "000016;FE078".
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_MONEY_PLAN,
                page = pageName,
                subSection = SUB_SECTION_SET_GOAL,
                interaction = interactionName,
                productId = "$productId;$PRODUCT_ID_MONEY_PLAN"
            )
        )
    }

    override fun trackGoalTrackerAccountEligibilityPage(pageName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_MONEY_PLAN,
                page = pageName,
                subSection = SUB_SECTION_SET_GOAL,
                productId = PRODUCT_ID_MONEY_PLAN
            )
        )
    }

    override fun trackGoalTrackerInteraction(
        tileState: String,
        goalState: String
    ) {
        // goalState is sent under the tileclick key and tileState under the tilestate key; display
        // type and position are fixed to a tile at position 1.
        val contextData = mapOf(
            ContextDataKey(CONTEXT_KEY_TILE_CLICK) to goalState,
            ContextDataKey(CONTEXT_KEY_DISPLAY_TYPE) to CONTEXT_VALUE_DISPLAY_TYPE,
            ContextDataKey(CONTEXT_KEY_DISPLAY_POSITION) to CONTEXT_VALUE_DISPLAY_POSITION,
            ContextDataKey(CONTEXT_KEY_TILE_STATE) to tileState
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_MONEY_PLAN,
                page = PAGE_GOAL_TRACKER,
                subSection = SUB_SECTION_SAVE_TAB,
                interaction = INTERACTION_TAG,
                productId = PRODUCT_ID_MONEY_PLAN,
                contextData = contextData
            )
        )
    }

    /**
     * Takes no arguments: the page, sub-section and interaction are fixed to adding an account
     * from the no-eligible-account page.
     */
    override fun trackShowSavingsProductList() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_MONEY_PLAN,
                page = PAGE_NO_ELIGIBLE_ACCOUNT,
                subSection = SUB_SECTION_SET_GOAL,
                interaction = INTERACTION_ADD_ACCOUNT,
                productId = PRODUCT_ID_MONEY_PLAN
            )
        )
    }
}
