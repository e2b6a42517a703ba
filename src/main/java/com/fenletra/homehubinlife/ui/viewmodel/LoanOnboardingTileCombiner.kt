/*
 * Builds the success UI state for the properties screen from a navigation flag, a loan eligibility
 * and the tile data. The view model builds the loan onboarding carousel first, and that same
 * carousel is both placed in the state and passed to the offset eligibility check, so the check
 * and the displayed carousel always agree.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility
import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesTilesData

internal class LoanOnboardingTileCombiner(
    private val model: MyPropertiesViewModel,
    private val content: MyPropertiesContent,
    private val offsetDaysToReappear: Int
) {
    suspend operator fun invoke(
        isNavigationEventReceived: Boolean,
        loanEligibility: LoanEligibility?,
        tilesData: MyPropertiesTilesData
    ): MyPropertiesView.UiState.Success {
        val myLoanOnboardingCarousel = model.getLoanOnboardingCarousel(
            content.loanOnboardingTile,
            loanEligibility,
            tilesData.properties
        )

        return MyPropertiesView.UiState.Success(
            content = content,
            properties = tilesData.properties,
            isLoanOnboardingEligible = model.checkOffsetEligibility(
                isNavigationEventReceived = isNavigationEventReceived,
                loanEligibility = loanEligibility,
                daysToReappear = offsetDaysToReappear,
                myLoanOnboardingCarousel = myLoanOnboardingCarousel
            ),
            hazardRiskTileState = tilesData.hazardRiskTileState,
            myLoanOnboardingCarousel = myLoanOnboardingCarousel,
            showHomeEnergyUpgrades = model.homeHubInLifeSwitchManager.isPersonalLendingHomeEnergyUpgradesEnabled()
        )
    }
}
