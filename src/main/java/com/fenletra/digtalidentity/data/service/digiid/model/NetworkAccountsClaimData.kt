/*
 * Groups a list of accounts under one claim name and a sharing reason code, each read by Gson from
 * the key of the same name.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkAccountsClaimData(
    @SerializedName("claimName")
    val claimName: String?,

    @SerializedName("accountSharingReasonCode")
    val accountSharingReasonCode: String?,

    @SerializedName("accounts")
    val accounts: List<Account>?
)
