/*
 * Describes an error page button: title, style, action URL and two optional behaviour flags, all
 * nullable.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ErrorButton(
    val title: String?,
    val style: String?,
    val actionUrl: String?,
    val forwardsToClose: Boolean?,
    val dismissesBeforeOpeningDestination: Boolean?
)
