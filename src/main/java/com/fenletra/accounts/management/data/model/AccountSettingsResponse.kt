/*
 * Holds the account settings payload that Gson fills from JSON; every section is nullable and
 * defaults to null, so a missing key leaves that section null.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

@Keep
data class AccountSettingsResponse(
    @SerializedName("linkedCards")
    val linkedCards: LinkedCards? = null,
    @SerializedName("taxProfileDetails")
    val taxProfileDetails: TaxProfileDetails? = null,
    @SerializedName("autoPayDetails")
    val autoPayDetails: AutoPayDetails? = null,
    @SerializedName("limitDetails")
    val creditLimitChange: CreditLimitChange? = null,
    @SerializedName("preferredRepaymentAccount")
    val preferredRepaymentAccount: PreferredRepaymentAccount? = null
)
