/*
 * Describes a search request for one domain, with optional result limit, page number, page size
 * and domain page token.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * Only domainId is declared non-null; the paging fields are nullable so that omitted values stay
 * null.
 */
data class DomainRequestDetail(

    @SerializedName("domain_id")
    val domainId: String,

    @SerializedName("max_results")
    val maxResults: Int?,

    @SerializedName("page_no")
    val pageNo: Int?,

    @SerializedName("page_size")
    val pageSize: Int?,

    @SerializedName("domain_page_token")
    val domainPageToken: String?
)
