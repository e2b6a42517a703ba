/*
 * Loads SurePay onboarding content for one account. On creation it fetches eligibility and then
 * screen content, picks the onboarding page whose analytics page id fits the eligibility and
 * transaction flags, and publishes a Loaded or Error state. The matched page id is kept and sent
 * as the eligibility label with the analytics of every later UI event. Events that arrive before a
 * page matches carry an empty label, which the back handler treats as no eligibility.
 */
package com.fenletra.surepay.ui.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.surepay.business.api.SurePayModel
import com.fenletra.surepay.business.api.model.SurePayEligibilityContent
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse
import com.fenletra.surepay.ui.onboarding.analytics.SurePayOnboardingAnalytics
import com.fenletra.surepay.ui.onboarding.content.SurePayScreenContent
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingState
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingUiEvent
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingUiState
import com.fenletra.surepay.ui.onboarding.mapper.SurePayContentMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SurePayOnboardingViewModel @Inject constructor(
    private val surePayModel: SurePayModel,
    private val surePayContentMapper: SurePayContentMapper,
    savedStateHandle: SavedStateHandle,
    private val surePayOnboardingAnalytics: SurePayOnboardingAnalytics
) : BaseStateViewModel<SurePayOnboardingUiState, BaseUiEvent>(SurePayOnboardingUiState.DEFAULT) {

    /**
     * Stays null until a successful eligibility response sets it, and the page rules compare it
     * with == true or == false.
     */
    private var isEligible : Boolean? = null
    private var hasTransactions: Boolean? = null
    /**
     * If the "accountNumber" argument is missing, an empty string is passed to the eligibility
     * call.
     */
    private val accountNumber: String = savedStateHandle.get<String>("accountNumber") ?: ""
    /**
     * Exceptions from either fetch or from displaying content are only logged here; this handler
     * does not move the view state to Error.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }

    /**
     * Empty until a page matches, then holds that page's analytics id.
     */
    private var pageEligibilityType =""

    init {
        // The fetches run one after the other, eligibility first, and content is shown only after
        // both return.
        viewModelScope.launch(aemExceptionHandler) {
            val eligibilityCheckResponse = surePayModel.getSurePayEligibility(accountNumber)
            val screensContentResponse = surePayModel.getSurePayScreensContent()
            displayContent(eligibilityCheckResponse, screensContentResponse)
        }
    }

    /**
     * Hands off to the typed overload below; the cast assumes only SurePayOnboardingUiEvent values
     * arrive here.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as SurePayOnboardingUiEvent)
    }

    fun onUiEvent(uiEvent: SurePayOnboardingUiEvent) {
        when (uiEvent) {
            is SurePayOnboardingUiEvent.GoBack -> {
                if (pageEligibilityType.isNotEmpty()) {
                    //Back click event with eligibility details
                    surePayOnboardingAnalytics.trackBackButtonClicked(
                        eligibility = pageEligibilityType
                    )
                } else {
                    surePayOnboardingAnalytics.trackBackButtonClicked()
                }

            }
            is SurePayOnboardingUiEvent.BottomSheetClosed ->{
                surePayOnboardingAnalytics.trackBottomSheetClosed(pageEligibilityType)
            }
            is SurePayOnboardingUiEvent.CloseSurePayErrorPage -> {
                surePayOnboardingAnalytics.trackSurePayErrorPageCloseClicked()

            }
            is SurePayOnboardingUiEvent.GoToSurePayNetbank -> {
                surePayOnboardingAnalytics.trackNetbankButtonClicked(
                    eligibility = pageEligibilityType,
                    analyticsTypes = uiEvent.analyticsTypes
                )

            }
            is SurePayOnboardingUiEvent.SetUpSurePayTooltipClicked -> {
                surePayOnboardingAnalytics.trackSetUpFeeTooltipInteraction(
                    eligibility = pageEligibilityType,
                    analyticsTypes = uiEvent.analyticsTypes
                )

            }
            is SurePayOnboardingUiEvent.WhatIsSurePayTooltipClicked -> {
                surePayOnboardingAnalytics.trackWhatIsSurePayTooltipInteraction(
                    eligibility = pageEligibilityType,
                    analyticsTypes = uiEvent.analyticsTypes

                )
            }
        }
    }

    /**
     * Pages are checked in mapped order and the first match is returned. Eligible with
     * transactions matches "surepay-eligible", eligible without transactions matches
     * "surepay-no-eligible-purchases", and ineligible without transactions matches
     * "surepay-ineligible". Ineligible with transactions matches none of them, which returns null
     * and leads to the Error screen. On a match it also stores the page id and tracks one
     * page-loaded event.
     */
    private fun determineEligibilityTypeContent(screensContentResponse: SurePayContentResponse?): SurePayScreenContent? {
        val listOfOnboardingScreens = surePayContentMapper.getSurePayScreensContent(screensContentResponse).onboardingPages
        for (onboardingPage in listOfOnboardingScreens) {
            val page = onboardingPage.screenAnalytics.page
            val matchesEligibility = when {
                page == SUREPAY_ELIGIBLE_CHECK && this.isEligible == true && hasTransactions == true -> true
                page == SUREPAY_NO_ELIGIBLE_PURCHASES_CHECK && this.isEligible == true && hasTransactions == false -> true
                page == SUREPAY_INELIGIBLE_CHECK && this.isEligible == false && hasTransactions == false -> true
                else -> false
            }
            if (matchesEligibility) {
                pageEligibilityType = onboardingPage.screenAnalytics.page
                surePayOnboardingAnalytics.trackSurePayLoadedPage(
                    eligibility = pageEligibilityType
                )
                return onboardingPage
            }
        }
        return null
    }
    private fun displayContent(
        eligibilityCheckResponse: SurePayEligibilityContent,
        screensContentResponse: SurePayContentResponse?
    ) {
        when (eligibilityCheckResponse) {
            is SurePayEligibilityContent.Success -> {
                this.isEligible = eligibilityCheckResponse.data.isEligible
                this.hasTransactions = eligibilityCheckResponse.data.hasTransactions

                // The hashed number is set before page matching, so it is still in the state when
                // the Error state follows.
                updateViewState {
                    it.copy(hashedNumber = eligibilityCheckResponse.data.hashedNumber)
                }

                val dynamicPagesContent = determineEligibilityTypeContent(screensContentResponse)

                if (dynamicPagesContent == null) {
                    updateErrorScreen()
                } else {
                    updateLoadedScreen(dynamicPagesContent)
                }
            }
            // An error response skips page matching, so pageEligibilityType stays empty for later
            // analytics.
            SurePayEligibilityContent.Error -> {
                updateErrorScreen()
            }
        }
    }

    /**
     * Tracks the error page both for an error response and for the case where no page matched.
     */
    private fun updateErrorScreen() {
        surePayOnboardingAnalytics.trackSurePayErrorPage()
        updateViewState {
            it.copy(surePayOnboardingState = SurePayOnboardingState.Error)
        }
    }

    private fun updateLoadedScreen(dynamicPagesContent: SurePayScreenContent) {
        updateViewState {
            it.copy(surePayOnboardingState = SurePayOnboardingState.Loaded(dynamicPagesContent))
        }
    }
}

/**
 * These ids are compared with each page's screenAnalytics.page and, once matched, are also used as
 * the analytics eligibility label.
 */
private const val SUREPAY_ELIGIBLE_CHECK = "surepay-eligible"

private const val SUREPAY_NO_ELIGIBLE_PURCHASES_CHECK = "surepay-no-eligible-purchases"

private const val SUREPAY_INELIGIBLE_CHECK = "surepay-ineligible"
