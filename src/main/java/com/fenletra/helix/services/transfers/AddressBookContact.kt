package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * Every field is non-null, so a response that leaves out payeeId or beneficiaryId does not fit
 * this type.
 */
data class AddressBookContact(
    @c_2("payeeId")
    val payeeId: String,
    @c_2("beneficiaryId")
    val beneficiaryId: String,
    @c_2("duplicateDetected")
    val duplicateDetected: Boolean
)
