package com.fenletra.profile.business

import json.JsonFieldName

/**
 * The phones list is nullable, so a payload without the phones field still parses.
 */
data class CustomerPhonesContent(
    @field:JsonFieldName("phones")
    val phones: List<ContactDetailsOtherPhoneContent>?,
)
