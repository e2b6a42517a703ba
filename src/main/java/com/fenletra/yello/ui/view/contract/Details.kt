/*
 * Describes the details screen: a view state that is loading, failed, or loaded with a list of
 * items, plus one event that asks to open a link.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.DetailsItem

class Details {

    sealed class DetailsViewState : ViewState {
        data object LoadingState : DetailsViewState()

        /**
         * title is nullable, so a loaded state may carry items without any heading.
         */
        data class SuccessState(
            val title: String?,
            val details: List<DetailsItem>
        ) : DetailsViewState()

        data object ErrorState : DetailsViewState()
    }

    sealed class DetailsEvent : BaseUiEvent {
        data class OpenLink(val link: String, val interaction: String, val tag: String) : DetailsEvent()
    }
}
