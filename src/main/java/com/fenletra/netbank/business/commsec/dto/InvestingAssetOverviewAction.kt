package com.fenletra.netbank.business.commsec.dto

/**
 * component information for overview action
 * @param actionId action id
 * @param actionLabel button label
 * @param actionAccessibility button accessibility label
 * @param actionAndroidLink button's deeplink
 * @param analyticsTag button's analytics tag
 */
data class InvestingAssetOverviewAction(
    val actionId: String,
    val actionLabel: String,
    val actionAccessibility: String,
    val actionAndroidLink: String,
    val analyticsTag: String
)
