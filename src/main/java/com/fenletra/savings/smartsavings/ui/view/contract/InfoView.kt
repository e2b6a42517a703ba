/*
 * Contract for an info page whose Success state holds its content as one String; intentions and
 * events have no subtypes.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import android.os.Parcelable
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import kotlinx.parcelize.Parcelize

class InfoView {
    sealed class UserIntention : Intention
    sealed class ViewModelEvent : Event

    sealed class UiState : ViewState {
        data class Success(
            val pageData: String
        ) : UiState()
        object Loading : UiState()

        object Error : UiState()
    }

    // Parcelled by constant name
    @Parcelize
    enum class PageType : Parcelable {
        /**
         * Parcelize writes these values by name, so renaming one breaks reading back a value saved
         * under the old name.
         */
        SAVING_STYLE_INFO, THINGS_TO_KNOW_FOR_MANUAL_TRANSFER;
    }
}
