/*
 * Request body for creating a temporary card lock, sent as JSON under the capitalised keys given
 * by SerializedName.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CreateTempLockRequest(

    @SerializedName("HashedCardNumber")
    val cardNumberHash: String,

    @SerializedName("LockTypeName")
    val lockTypeName: String,

    @SerializedName("AtcReferenceId")
    val atcReferenceId: String?,

    @SerializedName("Amount")
    val amount: String
)
