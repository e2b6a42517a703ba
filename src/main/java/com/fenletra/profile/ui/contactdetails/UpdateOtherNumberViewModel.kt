/*
 * A view model for reading and changing the customer's home or work phone number, driven by UI
 * events through `onUiEvent`. A `SteppedUp` event must come first: it stores the number type in
 * the view state and loads the customer's phones. `ConfirmClick` validates the entered number,
 * then submits it with the update call for that type. Both network paths share one exception
 * handler, which reads the stored type and the full-screen loading flag from the state to pick
 * between a page error and a submit error.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Matches a 0, then one of 2, 3, 4, 7 or 8, then eight digits: ten characters in all.
 * `Regex.matches` needs the whole string to match, so longer or padded input fails.
 */
private const val VALIDATION_PATTERN = "0[23478]\\d\\d\\d\\d\\d\\d\\d\\d"

/**
 * Compared exactly with each phone's usage, so a difference in case or spacing finds no number.
 */
private const val USAGE_WORK = "Business hours"

private const val USAGE_HOME = "After hours"

/**
 * Equals the ten characters the validation pattern accepts.
 */
private const val NUMBER_LENGTH = 10

class UpdateOtherNumberViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<UpdateOtherNumberUiState, UpdateOtherNumberUiEvent>(UpdateOtherNumberUiState()) {

    init {
        // Set once at construction and not refreshed afterwards.
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    // The loading flag tells whether the failure happened while submitting
    private val getExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // `numberType` is null until `updateData` has run, so an early failure sets the error
        // state but tracks no error analytics. During a submit the loading flag is true, so the
        // current screen stays and the submit error is shown.
        showError(viewState.value.numberType, viewState.value.isFullScreenLoading)
    }

    override fun onUiEvent(uiEvent: UpdateOtherNumberUiEvent) {
        when (uiEvent) {
            is UpdateOtherNumberUiEvent.SteppedUp -> {
                updateData(uiEvent.numberType)
            }
            is UpdateOtherNumberUiEvent.ConfirmClick -> {
                // The nullable id, start and preferred values are passed through to the update
                // call unchanged.
                saveNumber(
                    isPreferred = uiEvent.isPreferred,
                    id = uiEvent.id,
                    startAt = uiEvent.startAt,
                    number = uiEvent.number,
                    numberType = uiEvent.numberType
                )
            }
            UpdateOtherNumberUiEvent.DismissValidationError -> {
                updateViewState { it.copy(validationError = null) }
            }
            is UpdateOtherNumberUiEvent.SubmitErrorDismiss -> {
                updateViewState { it.copy(showSubmitError = false) }
            }
            is UpdateOtherNumberUiEvent.AnalyticsInteractionClick -> {
                analyticsInteraction(uiEvent.numberType, uiEvent.interaction)
            }
            is UpdateOtherNumberUiEvent.DoneClick -> {
                analyticsConfirmInteraction(uiEvent.numberType)
            }
        }
    }

    /**
     * Tracks DONE against the confirm page of the given type.
     */
    private fun analyticsConfirmInteraction(numberType: OtherNumberType) {
        when (numberType) {
            OtherNumberType.HOME_NUMBER -> {
                analytics.trackInteraction(
                    ContactDetailsAnalyticsPage.HOME_NUMBER_CONFIRM,
                    ContactDetailsAnalyticsInteraction.DONE
                )
            }
            OtherNumberType.WORK_NUMBER -> {
                analytics.trackInteraction(
                    ContactDetailsAnalyticsPage.WORK_NUMBER_CONFIRM,
                    ContactDetailsAnalyticsInteraction.DONE
                )
            }
        }

    }

    private fun analyticsInteraction(
        numberType: OtherNumberType,
        interaction: ContactDetailsAnalyticsInteraction
    ) {
        when (numberType) {
            OtherNumberType.HOME_NUMBER -> {
                analytics.trackInteraction(ContactDetailsAnalyticsPage.HOME_NUMBER, interaction)
            }
            OtherNumberType.WORK_NUMBER -> {
                analytics.trackInteraction(ContactDetailsAnalyticsPage.WORK_NUMBER, interaction)
            }
        }
    }

    /**
     * Picks the first phone whose usage matches each constant. Phones ["After hours", "Business
     * hours"] give `homeNumber` = first and `workNumber` = second. With duplicate usages the first
     * entry wins. A null or missing list still reaches `LoadedState`, with both numbers null. The
     * page view is tracked only after a usable response.
     */
    private fun loadNumbers(numberType: OtherNumberType) {
        viewModelScope.launch(getExceptionHandler) {
            val response = contactDetailsModel.getCustomerPhones()
            if (response.isSuccessful) {
                val entity = response.data
                if (entity != null) {
                    // Despite its name, this holds the home-usage entry and is stored as
                    // `homeNumber`.
                    val preferredNumber =
                        entity.phones?.firstOrNull { number -> number.usage == USAGE_HOME }
                    val workNumber =
                        entity.phones?.firstOrNull { number -> number.usage == USAGE_WORK }
                    updateViewState {
                        it.copy(
                            displayState = UpdateOtherNumberDisplayState.LoadedState,
                            homeNumber = preferredNumber,
                            workNumber = workNumber
                        )
                    }
                    when (numberType) {
                        OtherNumberType.HOME_NUMBER -> {
                            analytics.trackPage(
                                ContactDetailsAnalyticsPage.HOME_NUMBER
                            )
                        }
                        OtherNumberType.WORK_NUMBER -> {
                            analytics.trackPage(
                                ContactDetailsAnalyticsPage.WORK_NUMBER
                            )
                        }
                    }
                } else {
                    // A successful response with no data counts as a load failure.
                    showError(numberType)
                }
            } else {
                showError(numberType)
            }
        }
    }

    private fun saveNumber(
        isPreferred: Boolean?,
        id: String?,
        startAt: String?,
        number: String,
        numberType: OtherNumberType
    ) {
        viewModelScope.launch(getExceptionHandler) {
            // Validation runs before the loading flag is set. An invalid number returns early and
            // sends no request, and the validation error stays in the state for the UI.
            if (validateNumber(number).not()) return@launch
            // Set before the request, so a thrown failure is routed by the exception handler as a
            // submit error rather than a page error.
            updateViewState { it.copy(isFullScreenLoading = true) }
            val response = when (numberType) {
                OtherNumberType.HOME_NUMBER -> contactDetailsModel.updateHomeNumber(isPreferred, id, startAt, number)
                OtherNumberType.WORK_NUMBER -> contactDetailsModel.updateWorkNumber(isPreferred, id, startAt, number)
            }
            if (response.isSuccessful) {
                updateViewState {
                    it.copy(
                        displayState = UpdateOtherNumberDisplayState.SuccessState,
                        isFullScreenLoading = false,
                        successNumber = addSpacesToNumber(number)
                    )
                }
                when (numberType) {
                    OtherNumberType.HOME_NUMBER -> {
                        analytics.trackPage(
                            ContactDetailsAnalyticsPage.HOME_NUMBER_CONFIRM
                        )
                    }
                    OtherNumberType.WORK_NUMBER -> {
                        analytics.trackPage(
                            ContactDetailsAnalyticsPage.WORK_NUMBER_CONFIRM
                        )
                    }
                }
            } else {
                // Keeps the current display state and only shows the submit error.
                showError(numberType, true)
            }
        }
    }

    /**
     * A submit error clears the loading flag, raises `showSubmitError` and tracks nothing. Any
     * other error switches to `ErrorState` and tracks the error page for the type, if one is
     * known.
     */
    fun showError(numberType: OtherNumberType?, isSubmitError: Boolean = false) {
        if (isSubmitError) {
            updateViewState { it.copy(isFullScreenLoading = false, showSubmitError = true) }
        } else {
            updateViewState { it.copy(displayState = UpdateOtherNumberDisplayState.ErrorState) }
            when (numberType) {
                OtherNumberType.HOME_NUMBER -> {
                    analytics.trackError(
                        ContactDetailsAnalyticsErrorPage.HOME_NUMBER_ERROR
                    )
                }
                OtherNumberType.WORK_NUMBER -> {
                    analytics.trackError(
                        ContactDetailsAnalyticsErrorPage.WORK_NUMBER_ERROR
                    )
                }
                null -> Unit
            }
        }
    }

    /**
     * Storing `numberType` here lets the exception handler report errors against the right type
     * later.
     */
    private fun updateData(numberType: OtherNumberType) {
        updateViewState {
            it.copy(
                displayState = UpdateOtherNumberDisplayState.LoadingState,
                numberType = numberType
            )
        }
        loadNumbers(numberType)
    }

    /**
     * The empty check comes first, so "" yields EMPTY rather than INVALID. "0512345678" is INVALID
     * because 5 is not an allowed second digit, and "041234567" is INVALID because it has only
     * nine digits. The state is written on every call, so a valid number clears an earlier error.
     */
    private fun validateNumber(number: String): Boolean {
        val matches = Regex(VALIDATION_PATTERN).matches(number)
        val error = when {
            number.isEmpty() -> {
                OtherNumberValidationError.EMPTY
            }
            matches.not() -> {
                OtherNumberValidationError.INVALID
            }
            else -> {
                null
            }
        }
        // Null indicates there is no error
        updateViewState { it.copy(validationError = error) }
        return error == null
    }

    /**
     * Splits the number as 2, 4 and 4 characters. A null value or any length other than ten
     * returns null instead.
     */
    private fun addSpacesToNumber(number: String?): String? =
        if (number != null && number.length == NUMBER_LENGTH) {
            "${number.substring(0, 2)} ${number.substring(2, 6)} ${number.substring(6)}"
        } else {
            null
        }
}
