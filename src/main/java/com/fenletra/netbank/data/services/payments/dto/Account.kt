/*
 * Describes one account in a payments response, with Gson mapping each JSON key to the field of
 * the same name; only description, reference and maskedAccountNumber may be null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("bsb")
    val bsb: String,
    @SerializedName("formattedNumber")
    val formattedNumber: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("isMasked")
    val isMasked: Boolean,
    @SerializedName("maskedAccountNumber")
    val maskedAccountNumber: String?,
    @SerializedName("isHidden")
    val isHidden: Boolean
)
