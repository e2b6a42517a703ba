/*
 * Gson-bound payment response carrying the debtor's names, reference and account, given either as
 * account details under "account" or as PayID details under "alias".
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class DebtorInformation(
    @SerializedName("partyName")
    val debtorName: String?,
    @SerializedName("ultimatePartyName")
    val ultimateDebtorName: String?,
    @SerializedName("account")
    val bsbAccountDetails: BsbAccountDetailsResponse?,
    @SerializedName("alias")
    val payIdDetails: PayIdAccountDetailsResponse?,
    @SerializedName("partyReference")
    val partyReference: String?
)
