/*
 * Gson response that lists, per home loan, the accounts that can be linked.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class OffsetAccountsResponse(

    @SerializedName("accountsToLink")
    val accountsToLink: List<OffsetAccountsToLink>?

)
