package com.fenletra.addressbook.data.model

/**
 * Delete request payload for BSB payment accounts
 */
data class BsbDeleteRequest(
    val validatingDelete: Boolean,
    val beneficiaryId: String
)
