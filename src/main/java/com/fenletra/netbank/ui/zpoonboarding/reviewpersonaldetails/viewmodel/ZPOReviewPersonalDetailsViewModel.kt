/*
 * View model for a personal-details review screen. On creation it shows loading, fetches page
 * content from zpoModel inside viewModelScope, and fills the view state with that content plus
 * personal data read from the same model. LoadUpdatedData re-reads the stored data without
 * fetching the content again, and the Track events forward analytics tags. A date-of-birth parse
 * failure, or any exception in the load coroutine, ends loading and sets isError.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.analytics.ReviewPersonalDetailsAnalytics
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.PersonalDetailsData
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent.LoadUpdatedData
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent.TrackBackButtonClick
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent.TrackEditDetailsButtonClick
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsUiEvent.TrackNextButtonClick
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model.ReviewPersonalDetailsContract.ReviewPersonalDetailsViewState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ZPOReviewPersonalDetailsViewModel"
private const val MIDDLE_NAME_DEFAULT_VALUE = ""

class ZPOReviewPersonalDetailsViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: ReviewPersonalDetailsAnalytics
) : BaseStateViewModel<ReviewPersonalDetailsViewState, ReviewPersonalDetailsUiEvent>(ReviewPersonalDetailsViewState.DEFAULT) {

    /**
     * Catches any exception thrown in loadContent's coroutine, including a ParseException from
     * getStoredPersonalData there, so a failed load leaves the screen in the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError()
        Timber.tag(TAG).e(throwable)
    }

    init {
        // Runs once per instance; later refreshes of the personal data go through LoadUpdatedData.
        loadContent()
    }

    override fun onUiEvent(event: ReviewPersonalDetailsUiEvent) {
        when (event) {
            is LoadUpdatedData -> {
                // Only ParseException is caught here; the early return skips the update, so the
                // previous personalDetailsData stays in the state while isError is set.
                val personalDetailsData = try {
                    getStoredPersonalData()
                } catch (e: ParseException) {
                    setError()
                    Timber.tag(TAG).e(e)
                    return
                }
                updateViewState {
                    it.copy(
                        personalDetailsData = personalDetailsData
                    )
                }
            }
            is TrackEditDetailsButtonClick -> {
                analytics.trackInteractionWithTag(
                    tag = event.analyticsTag
                )
            }
            is TrackNextButtonClick -> {
                analytics.trackInteractionWithTag(
                    tag = event.analyticsTag
                )
            }
            TrackBackButtonClick -> {
                analytics.trackInteractionBack()
            }
        }
    }

    // Formats a 10-digit number as "XXXX XXX XXX"; other values are returned unchanged
    private fun getFormattedMobileNumber(
        mobileNumber: String?
    ): String = mobileNumber.orEmpty().let { value ->
        when {
            // A null number becomes an empty string and is returned as is. Only the length is
            // checked, so any 10-character value is split, e.g. "0412345678" gives "0412 345 678".
            value.length == MOBILE_NUMBER_LENGTH ->
                value.substring(startIndex = 0, endIndex = 4) + " " +

                    value.substring(startIndex = 4, endIndex = 7) + " " +

                    value.substring(startIndex = 7, endIndex = 10)

            else -> value
        }
    }


    private fun getStoredPersonalData(): PersonalDetailsData {
        // The stored date of birth is read as day/month/year and rewritten with a spelled-out
        // month in the default locale, e.g. "05/03/1990" becomes "5 March 1990" in English. A
        // missing dob becomes an empty string, which parse rejects with ParseException.
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(zpoModel.dob.orEmpty())
        val dob = date?.let { outputFormat.format(it) } ?: ""
        val firstName = zpoModel.personalDetails?.firstName
        // The stored middle name is used only when the toggle is true; a false or null toggle
        // gives MIDDLE_NAME_DEFAULT_VALUE even if a middle name was entered.
        val middleName = if (zpoModel.personalDetails?.middleNameToggleState == true)
            zpoModel.personalDetails?.middleName else MIDDLE_NAME_DEFAULT_VALUE
        val lastName = zpoModel.personalDetails?.lastName
        val email = zpoModel.contactInfo?.email
        val phoneNumber =
            getFormattedMobileNumber(zpoModel.contactInfo?.mobileNumber)

        return PersonalDetailsData(
            mobileNumber = phoneNumber,
            email = email,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            dateOfBirth = dob
        )
    }

    private fun loadContent() {
        // Also clears any earlier error before the fetch starts.
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val content = zpoModel.getPageContentFor(REVIEW_PERSONAL_DETAILS_PAGE)

            // isLoading is cleared here only on success; on failure, exceptionHandler calls
            // setError instead, and the page-shown event below is not sent.
            updateViewState { it.copy(isLoading = false, content = content, personalDetailsData = getStoredPersonalData()) }
            analytics.trackPageShown(analyticsPage = content.analyticsPage)
        }
    }

    /**
     * Keeps the existing content and data and only flips the flags; it is called from
     * exceptionHandler and from the parse-failure branch.
     */
    fun setError() {
        updateViewState { state ->
            state.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    private fun setLoading() {
        updateViewState { state ->
            state.copy(
                isLoading = true,
                isError = false
            )
        }
    }

    companion object {
        /**
         * Key passed to getPageContentFor to select this screen's content.
         */
        private const val REVIEW_PERSONAL_DETAILS_PAGE: String = "review-personal-details"
        /**
         * The only length that getFormattedMobileNumber splits into groups of 4, 3 and 3.
         */
        private const val MOBILE_NUMBER_LENGTH: Int = 10
    }
}
