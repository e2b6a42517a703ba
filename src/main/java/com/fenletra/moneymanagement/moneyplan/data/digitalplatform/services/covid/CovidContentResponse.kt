/*
 * Gson model for the content reply, mapping the Errors and ContentDocument fields; either can be
 * absent, so callers must null-check both.
 */
package com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error
import com.google.gson.annotations.SerializedName

data class CovidContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,

    @SerializedName("ContentDocument")
    val covidContentDocument: CovidContentDocument?
)
