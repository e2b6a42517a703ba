package com.fenletra.netbank.twowaypush.data.service.model.content

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Response from the Content API when requesting Fraud confirmation content.
 *
 * @property fraudResponseContentDocument Content Document of model response.
 * @property errors Errors from server.
 *
 */

class FraudResponseContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val fraudResponseContentDocument: FraudResponseContentDocument?
)
