/*
 * Lists the fixed set of display states for the BPAY email screen as a sealed interface, so a when
 * over it can be exhaustive without an else branch.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface BpayEmailDisplayState {
    /**
     * Each object overrides toString to return its bare name.
     */
    data object StepUpRequired : BpayEmailDisplayState {
        override fun toString() = "StepUpRequired"
    }

    data object LoadingState : BpayEmailDisplayState {
        override fun toString() = "LoadingState"
    }

    data object LoadedState : BpayEmailDisplayState {
        override fun toString() = "LoadedState"
    }

    data object SuccessState : BpayEmailDisplayState {
        override fun toString() = "SuccessState"
    }

    data object ConnectionErrorState : BpayEmailDisplayState {
        override fun toString() = "ConnectionErrorState"
    }

    data object ErrorState : BpayEmailDisplayState {
        override fun toString() = "ErrorState"
    }
}
