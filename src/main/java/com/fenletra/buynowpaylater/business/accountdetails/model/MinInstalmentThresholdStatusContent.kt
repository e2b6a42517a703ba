/*
 * Holds an optional header and an optional description for an action sheet.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class MinInstalmentThresholdStatusContent(
    val actionSheetHeader: String?,
    val actionSheetDescription: String?
)
