/*
 * Gson reads the JSON caseId into a nullable Long, null when absent.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkKycCaseIdResponse(
    @SerializedName("caseId")
    val caseId: Long?
)
