package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import androidx.compose.runtime.Immutable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

// Nested item and state types for the buy-a-home summary.
@Immutable
sealed interface HomeBuyingSummary {
    /**
     * The sealed interfaces let a `when` over a state be exhaustive, so adding a variant forces
     * every consumer to handle it.
     */
    @Immutable
    sealed interface PersonalisationGoalOverviewState {
        data class Show(
            val goalOverviewTitle: String,
            val goalType: PersonalisationGoalType,
            val isDisplayedOnce: Boolean,
            val linkedGoalCalculationResponse: LinkedGoalCalculationResponse,
            val goalNudges: List<GoalNudgesResponse>,
        ) : PersonalisationGoalOverviewState
    }

    // Home Saver Next Steps
    data class HomeSaverNextStep(
        val dynamicTilePanelContent: DynamicTilePanelContent,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem

    /**
     * The flag is carried as an item so the onboarding decision sits in the same list as the
     * tiles; it does not extend HomeBuyingSummary.
     */
    data class NeedToOnBoard(val needToOnBoard: Boolean) : BuyAHomeViewItem

    @Immutable
    sealed interface PersonalisationProgressTileState {
        /**
         * The shown code puts no range on progressPercentage; it is stored as given.
         */
        data class Show(
            val title: String,
            val subTitle: String,
            val progressPercentage: Double,
            val goalType: PersonalisationGoalType,
        ) : PersonalisationProgressTileState
    }

    @Immutable
    sealed interface PersonalisationChangeGoalState {
        /**
         * The nullable fields may each be absent on their own; callers must handle null for each
         * one.
         */
        data class Show(
            val goalType: PersonalisationGoalType,
            val tileInfoContent: TileInfoContent,
            val actionUrl: String?,
            val pendingConsentId: String?,
            val applicationStatus: String?,
        ) : PersonalisationChangeGoalState

        /**
         * Disable carries no data, so a single object stands for every disabled instance and
         * compares equal to itself.
         */
        data object Disable : PersonalisationChangeGoalState
    }

    @Immutable
    sealed interface PersonalisationExploreProductsState {
        data class Show(
            val header: String,
            val viewAllCta: CtaContent,
            val productsList: List<ProductsInfoContent>
        ) : PersonalisationExploreProductsState

        data object Disable : PersonalisationExploreProductsState
    }
}
