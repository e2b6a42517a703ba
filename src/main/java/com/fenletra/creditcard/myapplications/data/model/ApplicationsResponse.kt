package com.fenletra.creditcard.myapplications.data.model

import json.JsonFieldName

/**
 * A null list means the "applications" key was missing, which differs from an empty list.
 */
data class ApplicationsResponse(

    @JsonFieldName("applications")
    val applications: List<Application>?
)
