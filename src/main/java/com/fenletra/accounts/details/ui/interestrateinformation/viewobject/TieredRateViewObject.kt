/*
 * Immutable display model for one interest-rate tier, holding its title, caption strings and
 * preformatted rate strings.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class TieredRateViewObject(
    val tierTitle: String,
    val fixedRateCaption: String,
    val bonusRateCaption: String? = null,
    val totalRateCaption: String? = null,
    val fixedRate: String,
    val bonusRate: String? = null,
    val totalRate: String? = null
)
