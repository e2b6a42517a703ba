/*
 * Models the CommSec more-info screen's view states as a closed set: initial, error, or success
 * carrying a title and description.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.ViewState

class CommSecMoreInfoContract {

    /**
     * Sealed, so a when over these states needs no else branch.
     */
    @Stable
    sealed class CommSecMoreInfoViewState : ViewState {

        @Immutable
        data class SuccessState(
            val title: String,
            val description: String,
        ) : CommSecMoreInfoViewState()

        @Immutable
        object ErrorState : CommSecMoreInfoViewState()

        @Immutable
        object InitialState : CommSecMoreInfoViewState()
    }
}
