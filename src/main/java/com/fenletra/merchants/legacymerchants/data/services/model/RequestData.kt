/*
 * Gson model of a request's reference number and creation date, both nullable strings.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * The creationDate property is filled from the JSON key "createdDate", not a same-named key.
 */
data class RequestData(

    @SerializedName("referenceNumber")
    val referenceNumber: String?,

    @SerializedName("createdDate")
    val creationDate: String?,
)
