/*
 * Request body with a non-null "accounts" list, marked java.io.Serializable.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyBusinessAvailableFundsRequest (

    @SerializedName("accounts")
    val accounts: List<Account>
): Serializable
