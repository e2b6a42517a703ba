package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Only domainId is required; paging fields and page token may be omitted.
 */
data class DomainRequestDetail(

    @JsonFieldName("domain_id")
    val domainId: String,

    @JsonFieldName("max_results")
    val maxResults: Int?,

    @JsonFieldName("page_no")
    val pageNo: Int?,

    @JsonFieldName("page_size")
    val pageSize: Int?,

    @JsonFieldName("domain_page_token")
    val domainPageToken: String?
)
