/*
 * Groups the screen's contract types: a loading state or a state carrying menu items and a title,
 * an intention naming a pressed button, and an event that sets the action bar title.
 */
package com.fenletra.contactus.ui.plia.contract

import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class C2CProblemLedStaticPageSelection {
    sealed class UiState : ViewState {
        object LoadingState : UiState()

        data class SetUpViewForStaticPage(
            val menuList: List<C2CProblemLedStaticPageItem>,
            val title: String
        ) : UiState()
    }

    sealed class UserIntention : Intention {
        data class TrackButtonInteraction(val buttonTitle: String) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data class SetActionBarTitle(val title: String) : ViewModelEvent()
    }
}
