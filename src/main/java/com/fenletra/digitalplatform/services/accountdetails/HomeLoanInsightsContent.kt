/*
 * Gson-mapped home loan insight copy, one list per loan case key; any list is null when its key is
 * missing, so callers must check before use.
 */
package com.fenletra.digitalplatform.services.accountdetails

import com.google.gson.annotations.SerializedName

data class HomeLoanInsightsContent(

    @SerializedName("variableNoOffset")
    val variableNoOffset: List<HomeLoanInsightsCopy>?,

    @SerializedName("variableOffset")
    val variableOffset: List<HomeLoanInsightsCopy>?,

    @SerializedName("fixedDefault")
    val fixedDefault: List<HomeLoanInsightsCopy>?,

    @SerializedName("fixedExpirySoon")
    val fixedExpirySoon: List<HomeLoanInsightsCopy>?
)
