package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Merchant Statements data class.
 *
 * @param statementIdentifier - Statement identifier reference.
 * @param statementDate - Statement date.
 */
data class MerchantsStatement(
    @SerializedName("statementIdentifier")
    val statementIdentifier: String,
    @SerializedName("statementDate")
    val statementDate: String
)
