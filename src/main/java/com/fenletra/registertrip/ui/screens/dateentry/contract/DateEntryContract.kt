/*
 * Groups the date-entry screen's state and the events it sends; the state holds both dates, which
 * stay null until picked, and optional error content.
 */
package com.fenletra.registertrip.ui.screens.dateentry.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class DateEntryContract {

    data class DateEntryUiState(
        val departureDate: Long?,
        val returnDate: Long?,
        val datesErrorScreenContent: DatesErrorScreenContent?

    ) : ViewState

    sealed class DateEntryScreenUiEvent : BaseUiEvent {

        object BackClicked : DateEntryScreenUiEvent()

        object NextClicked : DateEntryScreenUiEvent()

        /**
         * Unlike the state field, this date is never null.
         */
        data class UpdateDepartureDate(val departureDate: Long) : DateEntryScreenUiEvent()

        data class UpdateReturnDate(val returnDate: Long) : DateEntryScreenUiEvent()

    }
}
