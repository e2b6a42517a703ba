/*
 * Account entry, given by number and product code, used in both profile create and update bodies.
 */
package com.fenletra.profileswitching.data.services.model.request

import com.google.gson.annotations.SerializedName

data class ProfileAccountRequest(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("productCode") val productCode: String
)
