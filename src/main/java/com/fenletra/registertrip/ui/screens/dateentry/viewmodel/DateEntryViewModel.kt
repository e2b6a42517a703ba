/*
 * Keeps the departure and return dates chosen on the trip date screen as UTC millis and rebuilds
 * the screen state from them after every change. On start it loads the cached travel summary
 * through RegisterTripModel and logs a page view. Picking a date clears any shown errors. Next
 * asks the model to validate, turns error keys into text, logs the tap, shows the result and saves
 * only if valid. Back saves without validating.
 */
package com.fenletra.registertrip.ui.screens.dateentry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.registertrip.business.DateEntryErrorsLocalContentProvider
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.ui.convertToDateString
import com.fenletra.registertrip.ui.convertToUtcMillis
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.dateentry.contract.DateEntryContract.DateEntryScreenUiEvent
import com.fenletra.registertrip.ui.screens.dateentry.contract.DateEntryContract.DateEntryUiState
import com.fenletra.registertrip.ui.screens.dateentry.contract.DatesErrorScreenContent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the Date Entry screen
 */
internal class DateEntryViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val errorContentProvider: DateEntryErrorsLocalContentProvider,
    savedStateHandle: SavedStateHandle,
    private val analytics: TravelAnalytics
) :
    BaseStateViewModel<DateEntryUiState, DateEntryScreenUiEvent>(
        DateEntryUiState(
            departureDate = null,
            returnDate = null,
            datesErrorScreenContent = DatesErrorScreenContent()
        )
    ) {

    /**
     * These fields are the source of truth for the dates; every view state is rebuilt from them,
     * and each stays null until set from the cache or by a UI event.
     */
    private var departureDate: Long? = null
    private var returnDate: Long? = null

    /**
     * Navigation argument read once; only the exact value "registerTrip" makes the page view a
     * milestone.
     */
    private val startFrom: String? = savedStateHandle["startFrom"]

    init {
        initialise()
    }

    /**
     * Back goes straight to saving, which skips validation and writes nothing unless both dates
     * are set.
     */
    override fun onUiEvent(uiEvent: DateEntryScreenUiEvent) {
        when (uiEvent) {
            is DateEntryScreenUiEvent.UpdateDepartureDate -> updateDepartureDate(
                uiEvent.departureDate
            )

            is DateEntryScreenUiEvent.UpdateReturnDate -> updateReturnDate(uiEvent.returnDate)
            DateEntryScreenUiEvent.NextClicked -> onNextClicked()
            DateEntryScreenUiEvent.BackClicked -> saveTravelDates()
        }
    }

    private fun initialise() {
        // The fields get their cached values only after the model calls in this coroutine, and the
        // state showing them is published at its end.
        viewModelScope.launch {
            registerTripModel.clearTravelSummaryCache()
            val cachedTravelSummary = registerTripModel.getCachedTravelSummary()
            // The cached dates are converted to UTC millis; a missing cached date leaves the field
            // null.
            departureDate = cachedTravelSummary.startDate?.let { it.convertToUtcMillis() }
            returnDate = cachedTravelSummary.returnDate?.let { it.convertToUtcMillis() }

            // A missing (null) or different startFrom value logs the page with milestone false.
            if (startFrom == "registerTrip") {
                analytics.trackPage(
                    pageName = "dates",
                    milestone = true
                )
            } else {
                analytics.trackPage(
                    pageName = "dates",
                    milestone = false
                )
            }

            // Setting error content to null replaces the empty DatesErrorScreenContent the view
            // model was built with.
            updateViewState {
                DateEntryUiState(
                    departureDate = departureDate,
                    returnDate = returnDate,
                    datesErrorScreenContent = null
                )
            }
        }
    }

    private fun onNextClicked() {
        viewModelScope.launch {

            // The current field values are passed as they are, so either date may still be null
            // here.
            val dateEntryResult = registerTripModel.validateDates(
                departureDate = departureDate,
                returnDate = returnDate
            )

            val datesErrorScreenContent = DatesErrorScreenContent(
                datesAreValid = dateEntryResult.datesAreValid,
                departureError = dateEntryResult.departureError,
                returnError = dateEntryResult.returnError,
                departureErrorMessage = dateEntryResult.departureErrorMessage?.let {
                    // Only non-null error keys are turned into display text; a null key stays
                    // null.
                    errorContentProvider.getDatesValidationError(it)
                },
                returnErrorMessage = dateEntryResult.returnErrorMessage?.let {
                    errorContentProvider.getDatesValidationError(it)
                }
            )

            // Logged on every Next tap, whether or not the dates pass.
            analytics.trackInteraction(
                pageName = "dates",
                interaction = "next"
            )

            // The result is published before saving, so errors appear even when nothing is saved.
            updateDateEntryViewState(
                datesErrorScreenContent = datesErrorScreenContent
            )
            if (dateEntryResult.datesAreValid) {
                // The save starts in its own coroutine and this one does not wait for it.
                saveTravelDates()
            }
        }
    }

    // Saves the dates only when both of them have been set.
    private fun saveTravelDates() {
        viewModelScope.launch {
            // Copying to locals lets the null check smart-cast, which Kotlin does not allow on
            // mutable properties.
            val departure = departureDate
            val returning = returnDate
            if (departure != null && returning != null) {
                // Turned back into date strings, the form the cached summary uses.
                val formattedDepartureDate = departure.convertToDateString()
                val formattedReturnDate = returning.convertToDateString()

                registerTripModel.updateTravelSummaryDates(
                    departureDate = formattedDepartureDate,
                    returnDate = formattedReturnDate
                )
            }
        }
    }

    /**
     * Passing null removes any error content being shown.
     */
    private fun updateDateEntryViewState(datesErrorScreenContent: DatesErrorScreenContent?) {
        updateViewState {
            DateEntryUiState(
                departureDate = departureDate,
                returnDate = returnDate,
                datesErrorScreenContent = datesErrorScreenContent
            )
        }
    }

    /**
     * A new date only clears errors; it is not checked until Next is tapped.
     */
    private fun updateDepartureDate(departureDate: Long) {
        this.departureDate = departureDate
        updateDateEntryViewState(null)
    }

    private fun updateReturnDate(returnDate: Long) {
        this.returnDate = returnDate
        updateDateEntryViewState(null)
    }
}
