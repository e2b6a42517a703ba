/*
 * A closed set of singleton screen states for the legal name view, so a when over them needs no
 * else branch.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface LegalNameDisplayState {
    data object LoadingState : LegalNameDisplayState

    data object LoadedState : LegalNameDisplayState

    data object ErrorState : LegalNameDisplayState

    data object ConnectionErrorState : LegalNameDisplayState

    data object StepUpRequired : LegalNameDisplayState
}
