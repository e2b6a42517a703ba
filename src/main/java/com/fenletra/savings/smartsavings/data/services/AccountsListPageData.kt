package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Title and subtitle are both optional and may be absent.
 */
data class AccountsListPageData(
        @JsonFieldName("title")
        val title:String?,

        @JsonFieldName("subtitle")
        val subtitle:String?
)
