/*
 * Describes one saved biller payee parsed by Gson, with nullable fields, so each Boolean flag may
 * be true, false or absent.
 */
package com.fenletra.addressbook.data.model

import com.google.gson.annotations.SerializedName

/**
 * Some key strings differ in casing from their property names, such as isVariableCRN and
 * registerToBPayView. The key string, not the Kotlin name, decides the match.
 */
data class AddressBookBiller(
    @SerializedName("payeeId")
    val payeeId: String?,

    @SerializedName("billerCode")
    val billerCode: String?,

    @SerializedName("billerName")
    val billerName: String?,

    @SerializedName("nickName")
    val nickName: String?,

    @SerializedName("customerReferenceNumber")
    val customerReferenceNumber: String?,

    @SerializedName("utilityId")
    val utilityId: String?,

    @SerializedName("billPayViewIndicator")
    val billPayViewIndicator: Boolean?,

    @SerializedName("isVariableCRN")
    val isVariableCrn: Boolean?,

    @SerializedName("registerToBPayView")
    val registerToBpayView: Boolean?
)
