/*
 * Request body pairing device details with a consent type for Gson serialization.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class IdvConsentRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("consent")
    val consent: ConsentType
)
