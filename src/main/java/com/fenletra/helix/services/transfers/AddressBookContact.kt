/*
 * Gson maps a contact response into payee and beneficiary ids, plus a flag for a detected
 * duplicate.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

data class AddressBookContact(
    @SerializedName("payeeId")
    val payeeId: String,
    @SerializedName("beneficiaryId")
    val beneficiaryId: String,
    @SerializedName("duplicateDetected")
    val duplicateDetected: Boolean
)
