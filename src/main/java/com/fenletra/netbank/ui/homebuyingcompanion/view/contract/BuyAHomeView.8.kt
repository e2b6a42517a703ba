package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

// Nested view item types for the onboarding need flag and the personalisation
// change goal and explore products states.
interface BuyAHomeView {

    /**
     * Wraps the onboarding flag so it can be emitted as a view item.
     */
    data class NeedToOnBoard(val needToOnBoard: Boolean) : BuyAHomeViewItem

    /**
     * Either the explore-products section is hidden (Disable) or it is shown with its header,
     * view-all call to action and product list; there is no third state.
     */
    sealed interface PersonalisationExploreProductsState : BuyAHomeViewItem {
        data object Disable : PersonalisationExploreProductsState

        data class Show(val header: String,
                        val viewAllCta: CtaContent,
                        val productsList: List<ProductsInfoContent>
        ) : PersonalisationExploreProductsState
    }

    /**
     * Disable hides the change-goal tile. Show carries the goal type and tile content, and its
     * action URL, pending consent id and application status may each be null.
     */
    sealed interface PersonalisationChangeGoalState : BuyAHomeViewItem {
        data object Disable : PersonalisationChangeGoalState

        data class Show(
            val goalType: PersonalisationGoalType,
            val tileInfoContent: TileInfoContent,
            val actionUrl: String?,
            val pendingConsentId: String?,
            val applicationStatus: String?
        ) : PersonalisationChangeGoalState
    }
}
