/*
 * Request body that pairs the session identifiers with a list of accounts, serialized under the
 * keys session and youthSaverAccounts.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class YouthSaverAccountsRequest (
    @field:SerializedName("session")
    val session: SessionDetails,
    @field:SerializedName("youthSaverAccounts")
    val youthSaverAccounts: List<YouthSaverAccounts>
)
