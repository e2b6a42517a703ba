package com.fenletra.homebuyingcompanion.data.dto.application

import json.JsonFieldName

/**
 * Both lists and details are nullable; an absent contacts key gives null, not an empty list.
 */
data class Lender(
    @JsonFieldName("contacts")
    val contacts: List<Contact>?,
    @JsonFieldName("details")
    val details: LenderDetails?
)
