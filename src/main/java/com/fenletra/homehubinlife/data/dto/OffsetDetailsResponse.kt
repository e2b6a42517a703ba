package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName

/**
 * Wraps "accountDetails"; each entry describes one home loan's offset details.
 */
internal data class OffsetDetailsResponse(

    @JsonFieldName("accountDetails")
    val accountDetails: List<OffsetAccountDetailsResponse>?

)
