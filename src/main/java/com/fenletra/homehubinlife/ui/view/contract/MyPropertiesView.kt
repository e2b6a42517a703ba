/*
 * Declares the contract between the my-properties screen and its view model as nested sealed
 * types. User actions arrive as UserIntention values, the screen is drawn from a single UiState,
 * and one-off navigation or link requests go out as ViewModelEvent values. The hazard-risk tile
 * has its own HazardRiskTileState, held inside UiState.Success, so that tile can be loading,
 * failed or disabled while the rest of the page already shows content.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.view.loanonboarding.LoanOnboardingCarouselItem

class MyPropertiesView {
    sealed class UserIntention : Intention {
        /**
         * Carries the loaded properties and tile content along with the URL, so the sender must
         * have that data when the deep link is raised.
         */
        data class HandleDeepLink(val actionUrl: String, val properties: List<Property>, val portfolioTileContent: PortfolioTileContent) : UserIntention()
        data class PropertyClicked(val property: Property, val portfolioTileContent: PortfolioTileContent, val bindingPosition: Int, val numberOfProperties: Int) : UserIntention()
        /**
         * Sends the full assessment list plus a position, whereas NavigateToHazardRiskDetail
         * carries just one assessment.
         */
        data class HazardRiskTileClicked(
            val hazardRiskAssessments: List<HazardRiskAssessment>,
            val position: Int,
            val riskTitle: String,
            val interactionKey: String
        ) : UserIntention()
        data class LinkClicked(val url: String, val interactionKey: String) : UserIntention()
        data class EverydayOffsetTileCloseClicked(val interactionKey: String) : UserIntention()
        /**
         * Unlike the tile close intention, these two accept a null interactionKey.
         */
        data class EverydayOffsetDeleteNotificationClicked(val interactionKey: String?) : UserIntention()
        data class EverydayOffsetRemindMeLaterClicked(val interactionKey: String?) : UserIntention()

        data class LoanOnboardingReviewClicked(val accountNumber: String, val interactionKey: String) : UserIntention()

        data class LoanOnboardingDismissClicked(val interactionKey: String) : UserIntention()

        /**
         * Carries no data, so every use refers to the same value.
         */
        data object LoanOnboardingCompleted : UserIntention()
    }

    sealed class UiState : ViewState {
        /**
         * All six fields are required, so a Success state always holds content, properties, the
         * tile flags, the hazard tile's own state and a carousel list that may be empty.
         */
        data class Success(
            val myPropertiesContent: MyPropertiesContent,
            val properties: List<Property>,
            val shouldShowEverydayOffsetTile: Boolean,
            val hazardRiskTileState: HazardRiskTileState,
            val loanOnboardingCarousel: List<LoanOnboardingCarouselItem>,
            val isPersonalLendingHomeEnergyUpgrades: Boolean
        ) : UiState()

        /**
         * Error and Loading carry no payload, so the screen has no detail to show in either state.
         */
        data object Error : UiState()
        data object Loading : UiState()
    }

    sealed class HazardRiskTileState : ViewState {
        data class Success(val hazardRiskAssessments: List<HazardRiskAssessment>) : HazardRiskTileState()
        data object Loading : HazardRiskTileState()
        data object Error : HazardRiskTileState()
        /**
         * Disabled is kept apart from Error, so a switched-off tile can be told apart from a
         * failed one.
         */
        data object Disabled : HazardRiskTileState()
    }

    /**
     * Events are one-off requests such as navigation or opening a link, kept apart from the
     * UiState the screen redraws from.
     */
    sealed class ViewModelEvent : Event {
        /**
         * Like PropertyClicked, this carries a property count along with the property.
         */
        data class NavigateToPropertyDetail(val property: Property, val propertyTypeAnalyticsValue: String, val numberOfProperties: Int, val selectMyHome: Boolean) : ViewModelEvent()

        data class NavigateToHazardRiskDetail(val hazardRiskAssessment: HazardRiskAssessment, val riskTitle: String) : ViewModelEvent()
        data class OpenLink(val url: String) : ViewModelEvent()

        data class NavigateToLoanOnboarding(val accountNumber: String) : ViewModelEvent()

        data object NavigateToRetirementScreen : ViewModelEvent()
    }
}
