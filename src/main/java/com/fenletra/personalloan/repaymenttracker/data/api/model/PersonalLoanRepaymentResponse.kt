package com.fenletra.personalloan.repaymenttracker.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Loan Repayment Details response.
 *
 * @property status Status
 * @property data Loan Repayment Data
 */
data class PersonalLoanRepaymentResponse(
    @SerializedName("status")
    val status: Status?,

    @SerializedName("data")
    val data: PersonalLoanRepaymentData?,
)
