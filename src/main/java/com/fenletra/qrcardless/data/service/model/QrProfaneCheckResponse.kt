/*
 * Gson-parsed reply to the profanity check, giving whether an abusive word was found, an overall
 * status with code and message, and whether the address-book save happened or failed.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrProfaneCheckResponse(

    @SerializedName("abusiveWordFound")
    val abusiveWordFound: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("storeToAddressBook")
    val storeToAddressBook: Boolean,

    @SerializedName("storeToAddressBookError")
    val storeToAddressBookError: Boolean
)
