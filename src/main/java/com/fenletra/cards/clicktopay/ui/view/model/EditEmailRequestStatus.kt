/*
 * Lists the outcomes of an email edit request that the UI can show.
 */
package com.fenletra.cards.clicktopay.ui.view.model

/**
 * Data objects give name-based toString and singleton equality, so states can be compared
 * directly.
 */
sealed interface EditEmailRequestStatus {
    data object Success : EditEmailRequestStatus
    data object Pending : EditEmailRequestStatus
    data object Error : EditEmailRequestStatus
    data object Delayed : EditEmailRequestStatus
    data object InvalidEmail : EditEmailRequestStatus
    data object InvalidCode : EditEmailRequestStatus
}
