package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Represents CRA restriction block on change repayment landing page.
 *
 * @param buttonTitle CTA Text.
 * @param dueSoon Restriction details if payment window is close.
 * @param pastDue Restriction details if payment window is past.
 */
data class CraRestrictionSection(
    @c_2("buttonTitle")
    val buttonTitle: String?,
    @c_2("dueSoon")
    val dueSoon: CraRestrictionDetailSection?,
    @c_2("pastDue")
    val pastDue: CraRestrictionDetailSection?,
)
