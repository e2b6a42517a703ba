/*
 * Four required strings per action; AssetDetails.actions holds a list of these.
 */
package com.fenletra.netbank.business.commsec.dto

data class AssetOverviewAction(
    val actionId: String,
    val actionLabel: String,
    val actionAccessibility: String,
    val actionAndroidLink: String
)
