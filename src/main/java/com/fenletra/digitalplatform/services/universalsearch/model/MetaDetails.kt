package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

// Pagination Metadata
data class MetaDetails(

    @SerializedName("incomplete_total")
    val incompleteTotal: Boolean?,

    @SerializedName("page_size")
    val pageSize: Int?,

    @SerializedName("total_pages")
    val totalPages: Int?,

    @SerializedName("total_records")
    val totalRecords: Int?,

    @SerializedName("current_page")
    val currentPage: Int?
)
