/*
 * Pairs an info text with a list of DelayedPopUpData entries; both nullable.
 */
package com.fenletra.netbank.business.commsec.dto

data class DelayedData(
    val delayedInfoText: String?,
    val delayedPopUpData: List<DelayedPopUpData>?
)
