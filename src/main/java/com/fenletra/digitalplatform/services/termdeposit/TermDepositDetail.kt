package com.fenletra.digitalplatform.services.termdeposit

import Na.c_2

/**
 * Represents the TD Detail component of a response containing details about a TD.
 * @property interestRate the rate of interest applied to the term deposit.
 * @property termDuration the time from the term deposit's open date to its maturity date.
 * @property maturityDate the date on which a term deposit reaches its maturity date.
 * @property ssoURL a hyperlink to the term deposit's details page.
 */
data class TermDepositDetail(
    @c_2("interestRate")
    val interestRate: Double? = null,
    @c_2("termDuration")
    val termDuration: String? = null,
    @c_2("maturityDate")
    val maturityDate: String? = null,
    @c_2("ssoUrl")
    val ssoURL: String? = null
)
