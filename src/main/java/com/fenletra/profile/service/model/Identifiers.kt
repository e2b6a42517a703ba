/*
 * Groups nullable address identifiers read by Gson; the null defaults let code build an instance
 * with only some identifiers set.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class Identifiers(
    @SerializedName("ldmAddressId")
    val ldmAddressId: String? = null,
    @SerializedName("deliveryPointId")
    val deliveryPointId: Int? = null,
    @SerializedName("geoCodedNationalAddressFileId")
    val geoCodedNationalAddressFileId: Int? = null
)
