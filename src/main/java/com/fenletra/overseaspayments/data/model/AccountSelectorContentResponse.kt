package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Page copy for the account selector screen; every field may be null when absent.
 */
internal data class AccountSelectorContentResponse(

    @field:JsonFieldName("pageTitle")
    val pageTitle: String?,

    @field:JsonFieldName("heading")
    val heading: String?,

    @field:JsonFieldName("nextButtonTitle")
    val nextButtonTitle: String?
)
