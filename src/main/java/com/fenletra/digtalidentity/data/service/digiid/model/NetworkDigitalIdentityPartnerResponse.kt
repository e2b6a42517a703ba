/*
 * Gson maps the JSON brandCode field here, leaving it null when absent.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkDigitalIdentityPartnerResponse(
    @SerializedName("brandCode")
    val brandCode: String?
)
