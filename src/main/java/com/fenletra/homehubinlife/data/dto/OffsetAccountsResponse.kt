package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName

/**
 * Holds the "accountsToLink" array; a missing field gives null rather than an empty list.
 */
internal data class OffsetAccountsResponse(

    @JsonFieldName("accountsToLink")
    val accountsToLink: List<OffsetAccountsToLink>?

)
