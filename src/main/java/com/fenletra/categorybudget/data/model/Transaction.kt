package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import java.io.Serializable

/**
 * Status is the only non-null field, so a payload without status cannot fill it. Every other field
 * may be null.
 */
public data class Transaction(
    @JsonFieldName("id") public val id: String?,
    @JsonFieldName("value") public val value: CurrencyAmount?,
    @JsonFieldName("date") public val date: String?,
    @JsonFieldName("description") public val description: String?,
    @JsonFieldName("accountIdentifier") public val accountIdentifier: AccountIdentifier?,
    @JsonFieldName("status") public val status: String
) : Serializable
