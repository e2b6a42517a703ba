/*
 * Drives the business profile onboarding screen, which starts in the Loading state. On creation it
 * launches one coroutine that checks eligibility and then loads either the onboarding content or
 * the not-eligible content, mapping the result to a single view state. User actions arrive as
 * intentions through onIntention, which tracks analytics for the two buttons and turns each action
 * into a one-off event for the screen to act on. The only shared state is the view state held by
 * the base class, which is replaced through updateViewState.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.profileswitching.business.domain.NotEligibleErrorContentResult
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel
import com.fenletra.profileswitching.business.model.EligibilityResult
import com.fenletra.profileswitching.business.model.ProfileSetUpModel
import com.fenletra.profileswitching.data.repository.business.BusinessProfileOnboardingRepository
import com.fenletra.profileswitching.data.repository.business.model.BusinessProfileOnboardingContentResult
import com.fenletra.profileswitching.ui.analytics.CvpProfileAnalytics
import com.fenletra.profileswitching.ui.analytics.ProfileEligibilityAnalytics

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * @param businessProfileOnboardingRepository: Repository that provides access to onboarding content
 * @param businessProfileSetUpModel: Contract that provides access to business profile eligibility status
 * @param profileSetUpModel: Contract that provides access to not eligible error content
 * @param cvpProfileAnalytics Tracking Functions to get triggered for various screen workflows
 * @param profileEligibilityAnalytics Tracking for the not eligible page
 */

class BusinessCvpViewModel @Inject constructor(
    private val businessProfileOnboardingRepository: BusinessProfileOnboardingRepository,
    private val businessProfileSetUpModel: BusinessProfileSetUpModel,
    private val profileSetUpModel: ProfileSetUpModel,
    private val cvpProfileAnalytics: CvpProfileAnalytics,
    private val profileEligibilityAnalytics: ProfileEligibilityAnalytics
) : BaseViewModel<BusinessCvpViewState, BusinessCvpEvent, BusinessCvpIntention>(BusinessCvpViewState.Loading) {

    /**
     * Loading starts as soon as the view model is built, so the screen makes no start call, and
     * the state stays Loading until the coroutine sets another one.
     */
    init {
        initialise()
    }

    /**
     * No branch changes the view state. A link intention is tracked by no analytics and only
     * passes its url on unchanged.
     */
    override fun onIntention(intention: BusinessCvpIntention) {
        when (intention) {
            is BusinessCvpIntention.SetUpButtonClicked -> {
                cvpProfileAnalytics.trackSetupButtonClicked()
                fireEvent(BusinessCvpEvent.NavigateToSetUp)
            }
            is BusinessCvpIntention.DismissButtonClicked -> {
                cvpProfileAnalytics.trackLaterButtonClicked()
                fireEvent(BusinessCvpEvent.Dismiss)
            }
            is BusinessCvpIntention.OpenExternalLinkIntention -> {
                fireEvent(BusinessCvpEvent.OpenExternalLinkEvent(intention.url))
            }
        }
    }

    private fun initialise() {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Each eligibility outcome leads to one state: Success fetches the onboarding content,
            // Failure shows EligibilityError, and NotEligibleError fetches the not-eligible copy.
            when (businessProfileSetUpModel.getProfileSetUpEligibility()) {
                EligibilityResult.Success -> {
                    showCvpContent()
                }

                EligibilityResult.Failure -> {
                    showErrorScreen()
                }

                EligibilityResult.NotEligibleError -> {
                    showNotEligibleScreen()
                }
            }
        }
    }

    private suspend fun showCvpContent() {
        // The page view is tracked before the content fetch, so it is recorded even when the fetch
        // returns Error.
        cvpProfileAnalytics.trackOnboardingPage()
        // Update state to show business profile CVP content
        when (val contentResult = businessProfileOnboardingRepository.getOnboardingContent()) {
            is BusinessProfileOnboardingContentResult.Success -> {
                updateViewState {
                    BusinessCvpViewState.Success(
                        content = ViewContentMapper.map(contentResult.content)
                    )
                }
            }

            is BusinessProfileOnboardingContentResult.Error -> {
                // A failed content fetch shows Error, which is separate from the EligibilityError
                // set when the eligibility check itself fails.
                updateViewState {
                    BusinessCvpViewState.Error
                }
            }
        }
    }

    private fun showErrorScreen() {
        updateViewState {
            BusinessCvpViewState.EligibilityError
        }
    }

    private suspend fun showNotEligibleScreen() {
        // Show the not eligible profile CVP content
        profileEligibilityAnalytics.trackNotEligiblePageLoad()
        // The not-eligible page load is already tracked before this fetch, so it counts even when
        // the copy can't be loaded.
        val notEligibleResult = profileSetUpModel.getNotEligibleErrorContent()
        updateViewState {
            when (notEligibleResult) {
                is NotEligibleErrorContentResult.Success -> {
                    // When the copy can't be fetched, DefaultNotEligibleError is shown instead, so
                    // the user still gets a not-eligible screen rather than the generic Error
                    // state.
                    BusinessCvpViewState.NotEligibleError(
                        header = notEligibleResult.content.header,
                        body = notEligibleResult.content.body,
                        primaryButtonTitle = notEligibleResult.content.primaryButtonTitle
                    )
                }

                is NotEligibleErrorContentResult.Error -> BusinessCvpViewState.DefaultNotEligibleError
            }
        }
    }
}
