/*
 * Flat-rate breakdown: the total rate and its caption are required, while the fixed and bonus
 * parts may be null.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class FlatRateViewObject(
    val fixedRateCaption: String? = null,
    val bonusRateCaption: String? = null,
    val totalRateCaption: String,
    val fixedRate: String? = null,
    val bonusRate: String? = null,
    val totalRate: String,
)
