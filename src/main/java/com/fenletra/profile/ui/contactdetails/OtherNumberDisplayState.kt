package com.fenletra.profile.ui.contactdetails

/**
 * Sealed interface to provide the display states of Other Number page
 */
sealed interface OtherNumberDisplayState {

    /**
     * Loading state
     */
    data object LoadingState : OtherNumberDisplayState

    /**
     * Error state
     */
    data object ErrorState : OtherNumberDisplayState

    /**
     * Connection error state
     */
    data object ConnectionErrorState : OtherNumberDisplayState

    /**
     * Loaded state
     */
    data object LoadedState : OtherNumberDisplayState

    /**
     * StepUpRequired state
     */
    data object StepUpRequired : OtherNumberDisplayState
}
