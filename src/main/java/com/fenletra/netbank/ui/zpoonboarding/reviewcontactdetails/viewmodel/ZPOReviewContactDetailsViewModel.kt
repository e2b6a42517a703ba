/*
 * Drives the review-contact-details screen. It starts in a loading state, then on creation loads
 * the page content and reads the mobile number and email from saved state. It publishes one ready
 * state with the number spaced for display and then records a page view. Later UI events only
 * forward click tracking to the analytics helper.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.analytics.ReviewContactDetailsAnalytics
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.model.ReviewContactDetailsContract.ReviewContactDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.model.ReviewContactDetailsContract.ReviewContactDetailsViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ZPOReviewContactDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: ReviewContactDetailsAnalytics,
) : BaseStateViewModel<ReviewContactDetailsViewState, ReviewContactDetailsUiEvent>(ReviewContactDetailsViewState(isLoading = true)) {
    init {
        viewModelScope.launch {
            val content = zpoModel.getPageContentFor(REVIEW_CONTACT_PAGE)
            // Missing keys yield null, and the email falls back to an empty string below.
            val mobileNumber = savedStateHandle.get<String>("MobileNumberKey")
            val email = savedStateHandle.get<String>("EmailKey")

            // Builds a fresh state instead of copying the initial loading state.
            updateViewState {
                ReviewContactDetailsViewState(
                    content = content,
                    mobileNumber = getFormattedMobileNumber(mobileNumber),
                    email = email ?: "",
                )
            }
            // Runs after the state update and uses the analytics page taken from the loaded
            // content.
            analytics.trackPageShown(content.analyticsPage)
        }
    }

    private fun getFormattedMobileNumber(mobileNumber: String?): String {
        // Only a number of exactly 10 characters is spaced 4-3-3, so "0123456789" becomes "0123
        // 456 789". Other lengths are returned as given, and null becomes an empty string.
        return mobileNumber?.takeIf { it.length == MOBILE_NUMBER_LENGTH }?.let {
            it.substring(0, 4) + " " + it.substring(4, 7) + " " + it.substring(7, 10)
        } ?: mobileNumber.orEmpty()
    }

    override fun onUiEvent(uiEvent: ReviewContactDetailsUiEvent) =
        when (uiEvent) {
            is ReviewContactDetailsUiEvent.TrackActionButtonClick ->
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)

            ReviewContactDetailsUiEvent.TrackBackButtonClick ->
                analytics.trackInteractionBack()
        }

    companion object {
        const val REVIEW_CONTACT_PAGE = "review-your-contact-details"
        const val MOBILE_NUMBER_LENGTH = 10
    }
}
