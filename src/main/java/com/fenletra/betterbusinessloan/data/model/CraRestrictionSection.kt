package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents CRA restriction block on change repayment landing page.
 *
 * @param buttonTitle CTA Text.
 * @param dueSoon Restriction details if payment window is close.
 * @param pastDue Restriction details if payment window is past.
 */
data class CraRestrictionSection(
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("dueSoon")
    val dueSoon: CraRestrictionDetailSection?,
    @SerializedName("pastDue")
    val pastDue: CraRestrictionDetailSection?,
)
