package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Account reference carried through serialization; both fields may be null when the payload omits
 * them.
 */
data class AccountIdentifier(
    @JsonFieldName("productCode")
    val productCode: String?,
    @JsonFieldName("accountNumber")
    val accountNumber: String?
) : Serializable
