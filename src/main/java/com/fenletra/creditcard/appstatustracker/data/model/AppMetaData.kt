/*
 * Gson model holding the application number, product name and sales product ID; every field is
 * nullable, so absent JSON keys give null.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class AppMetaData(
    @SerializedName("applicationNumber") val applicationNumber: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("salesProductId") val salesProductId: String?,
)
