package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Pairs the booking actions with lender details; either part may be null.
 */
data class LenderDetailsInfoContent(
    @JsonFieldName("bookLender")
    val bookLender: BookLender?,

    @JsonFieldName("lender")
    val lender: LenderPresent?,
)
