package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Date fields bind to from_date_time and to_date_time, not the property names.
 */
data class DomainSupportingData(

    @JsonFieldName("total_value")
    val totalValue: AmountData?,

    @JsonFieldName("from_date_time")
    val fromDate: String?,

    @JsonFieldName("to_date_time")
    val toDate: String?,

    @JsonFieldName("search_token")
    val searchToken: String?
)
