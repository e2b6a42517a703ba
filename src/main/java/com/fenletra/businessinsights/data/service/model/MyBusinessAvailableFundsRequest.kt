package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Implements Serializable, so the Account elements must be serializable too.
 */
data class MyBusinessAvailableFundsRequest (

    @JsonFieldName("accounts")
    val accounts: List<Account>
): Serializable
