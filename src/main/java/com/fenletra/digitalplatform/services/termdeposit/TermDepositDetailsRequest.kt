package com.fenletra.digitalplatform.services.termdeposit

import com.google.gson.annotations.SerializedName

/**
 * Represents the details required by a request to a service that returns information about a
 * term deposit account.
 * @property accountNumber the account number of the term deposit account.
 * @property branchId the branch id of the term deposit account.
 */
data class TermDepositDetailsRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String? = null,
    @SerializedName("BranchId")
    val branchId: String? = null
)
