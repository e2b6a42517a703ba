/*
 * Gson wrapper for a nullable list of per-loan offset account details.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class OffsetDetailsResponse(

    @SerializedName("accountDetails")
    val accountDetails: List<OffsetAccountDetailsResponse>?

)
