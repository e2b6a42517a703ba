/*
 * Pairs device details with an occupation id for Gson JSON mapping, and neither property can be
 * null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class OccupationRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("occupationId")
    val occupationId: String,
)
