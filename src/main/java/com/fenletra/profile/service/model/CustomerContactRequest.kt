package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Both sides default to null, so a request may carry only previous or only latest details.
 */
data class CustomerContactRequest(
    @JsonFieldName("previousContactDetails")
    val previousContactDetails: PreviousContactDetailsRequest? = null,
    @JsonFieldName("latestContactDetails")
    val latestContactDetails: LatestContactDetailsRequest? = null
)
