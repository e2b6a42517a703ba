/*
 * Button copy with a required title, optional action URL and style, and two nullable Boolean
 * flags.
 */
package com.fenletra.partnerships.business

data class ButtonCopy(
    val title: String,
    val actionUrl: String?,
    val style: String?,
    val forwardsToClose: Boolean?,
    val dismissesBeforeOpeningDestination: Boolean?
)
