package com.fenletra.digitalplatform.services.termdeposit

import com.google.gson.annotations.SerializedName

/**
 * Represents the TD Detail component of a response containing details about a TD.
 * @property interestRate the rate of interest applied to the term deposit.
 * @property termDuration the time from the term deposit's open date to its maturity date.
 * @property maturityDate the date on which a term deposit reaches its maturity date.
 * @property ssoURL a hyperlink to the term deposit's details page.
 */
data class TermDepositDetail(
    @SerializedName("interestRate")
    val interestRate: Double? = null,
    @SerializedName("termDuration")
    val termDuration: String? = null,
    @SerializedName("maturityDate")
    val maturityDate: String? = null,
    @SerializedName("ssoUrl")
    val ssoURL: String? = null
)
