package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Both accounts are non-null, unlike Accounts, and it extends TitleContent.
 */
data class AccountContent(
        @JsonFieldName("fromAccount")
        val fromAccount: String,

        @JsonFieldName("toAccount")
        val toAccount: String

) : TitleContent()
