/*
 * Business view of interruption content; only infoLabel and htmlContent may be absent.
 */
package com.fenletra.netbank.business.digitalinterruption.model

data class CcmContent(
    val buttonActionUrl: String,
    val buttonLabel: String,
    val footerActionUrl: String,
    val footerLabel: String,
    val title: String,
    val infoLabel: String?,
    val htmlContent: String?
)
