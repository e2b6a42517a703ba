package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.AboutModel

/**
 * Presents the [AboutModel.Content] ui state for AboutScreen functionality.
 */
internal class About {
    /**
     * Identifies a user action within the About screen.
     */
    internal sealed class AboutEvent : BaseUiEvent {
        /**
         * Identifies an action where a user tracks open out link.
         */
        internal data class TrackOpenLink(val tag: String?) : AboutEvent()
    }

    /**
     * Identifies an action within the About screen.
     */
    internal sealed class AboutState : ViewState {
        /**
         * Describes an action where the [AboutModel.Content] is being retrieved to update the UI.
         */
        internal data object LoadingState : AboutState()

        /**
         * Describes an action where an error has occurred during the retrieval of
         * the [AboutModel.Content], to inform the UI that it needs to be updated.
         */
        internal data object ErrorState : AboutState()

        /**
         * Describes an action where the required data has successful been retrieved
         * and the [AboutModel.Content] can now populate the UI for display to the user.
         *
         * @property content of type [AboutModel.Content] defines the UI visualisation
         * of the specific type.
         */
        internal data class SuccessState(
            val content: AboutModel.Content
        ) : AboutState()
    }
}
