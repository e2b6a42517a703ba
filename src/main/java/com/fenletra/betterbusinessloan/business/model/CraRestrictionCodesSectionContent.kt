/*
 * Pairs one button title with separate past-due and due-soon restriction detail texts.
 */
package com.fenletra.betterbusinessloan.business.model

data class CraRestrictionCodesSectionContent(
    val buttonTitle: String,
    val pastDue: CraRestrictionDetailSectionContent,
    val dueSoon: CraRestrictionDetailSectionContent
)
