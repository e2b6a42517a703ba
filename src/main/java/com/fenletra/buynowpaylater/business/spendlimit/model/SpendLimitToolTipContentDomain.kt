/*
 * Groups a tooltip header with an ordered list of heading-and-description entries.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitToolTipContentDomain(
    val toolTipHeader: String,
    val descriptionList: List<SpendLimitToolTipDescriptionDomain>
)
