package com.fenletra.buynowpaylater.business.spendlimit.model

// Content for the spend cap tool tip.
data class SpendCapToolTipContentDomain(
    val toolTipHeader: String,
    val descriptionList: List<SpendCapToolTipDescriptionDomain>
)
