package com.fenletra.profile.ui.contactdetails

/**
 * The screen's postal address section is always in exactly one of these states; StepUpRequired is
 * separate from the error states.
 */
sealed interface PostalAddressDisplayState {

    /**
     * Shown while the information is loading
     */
    data object LoadingState : PostalAddressDisplayState

    /**
     * Shown after the loading process is completed
     */
    data object LoadedState : PostalAddressDisplayState

    /**
     * A step-up is required
     */
    data object StepUpRequired : PostalAddressDisplayState

    /**
     * Shows the Connection Error View
     */
    data object ConnectionErrorState : PostalAddressDisplayState

    /**
     * Shows the Error View
     */
    data object ErrorState : PostalAddressDisplayState
}
