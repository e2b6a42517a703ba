package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

// Pagination Metadata
data class MetaDetails(

    @JsonFieldName("incomplete_total")
    val incompleteTotal: Boolean?,

    @JsonFieldName("page_size")
    val pageSize: Int?,

    @JsonFieldName("total_pages")
    val totalPages: Int?,

    @JsonFieldName("total_records")
    val totalRecords: Int?,

    @JsonFieldName("current_page")
    val currentPage: Int?
)
