package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * A missing phones key gives null rather than an empty list.
 */
data class CustomerPhones(
    @JsonFieldName("phones")
    val phones: List<ContactDetailsOtherPhone>?
)
