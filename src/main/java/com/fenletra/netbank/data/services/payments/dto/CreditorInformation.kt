/*
 * Party names on a payment; the JSON key ultimatePartyName fills the property
 * ultimateCreditorName.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class CreditorInformation(
    @SerializedName("initiatingPartyName") val initiatingPartyName: String?,
    @SerializedName("ultimatePartyName") val ultimateCreditorName: String?
)
