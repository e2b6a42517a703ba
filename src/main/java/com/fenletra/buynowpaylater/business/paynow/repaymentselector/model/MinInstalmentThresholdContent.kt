/*
 * Holds three nullable texts for an action sheet and an empty state.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

data class MinInstalmentThresholdContent(
    val actionSheetHeader: String?,
    val actionSheetDescription: String?,
    val emptyState: String?,
)
