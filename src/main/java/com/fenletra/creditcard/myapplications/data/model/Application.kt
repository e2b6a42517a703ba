package com.fenletra.creditcard.myapplications.data.model

import json.JsonFieldName

/**
 * Every field is nullable because the JSON may omit any of them.
 */
data class Application(

    @JsonFieldName("applicationNumber")
    val applicationNumber: String?,

    @JsonFieldName("applicationStatus")
    val applicationStatus: String?,

    @JsonFieldName("createdDateTime")
    val createdDateTime: String?
)
