package com.fenletra.addressbook.data.model

/**
 * Delete request payload for PayID payees
 */
data class PayIdDeleteRequest(
    val payeeId: String
)
