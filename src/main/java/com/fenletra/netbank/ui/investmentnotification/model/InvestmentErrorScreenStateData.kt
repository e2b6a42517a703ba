/*
 * Holds error screen content in which every field, including the nested button, may be null.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class InvestmentErrorScreenStateData(
    val heading: String?,
    val body: String?,
    val ctaActionButton: InvestmentErrorCtaActionButton?,
    val pageKey:String?,
)
