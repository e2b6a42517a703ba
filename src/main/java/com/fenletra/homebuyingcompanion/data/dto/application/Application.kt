/*
 * Gson-mapped application record grouping broker, details and lender parts; each may be null and
 * none has a default.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class Application(
    @SerializedName("broker")
    val broker: Broker?,
    @SerializedName("details")
    val details: ApplicationDetails?,
    @SerializedName("lender")
    val lender: Lender?
)
