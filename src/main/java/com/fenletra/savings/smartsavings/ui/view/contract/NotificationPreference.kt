/*
 * Groups the notification preference flow's types into three sealed hierarchies: events implement
 * Event, user intentions implement Intention, and UI states implement ViewState. Because each
 * hierarchy is sealed, a when over it can be exhaustive. Only Success carries page content.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.UserSelection

class NotificationPreference {

    sealed class ViewModelEvent : Event {

        /**
         * ShowNext is the only event with a payload, the UserSelection.
         */
        data class ShowNext(
            val userSelection: UserSelection
        ) : ViewModelEvent()

        object TryAgain : ViewModelEvent()

        object ConfirmingUserPreferences : ViewModelEvent()
    }

    sealed class UserIntention : Intention {

        /**
         * Holds the user's choice as one Boolean: true to enable notifications, false to disable
         * them.
         */
        data class SetNotificationPreference(
            val enableNotification: Boolean
        ) : UserIntention()
    }

    sealed class UiState : ViewState {

        data class Success(
            val content: NotificationPage
        ) : UiState()

        /**
         * Error and Loading carry no data, so each is a single shared object.
         */
        object Error : UiState()

        object Loading : UiState()
    }
}
