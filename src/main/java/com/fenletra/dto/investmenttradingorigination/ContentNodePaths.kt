package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Represent the content node paths of the product offerings.
 */
data class ContentNodePaths(

    @field:JsonFieldName("EQDDPKT")
    val contentNodePathPocket: String?,

    @field:JsonFieldName("EQCDIA")
    val contentNodePathDomestic: String?,

    @field:JsonFieldName("FMS-B1")
    val contentNodePathEverydayInvesting: String?
)
