/*
 * Holds three text fields, any of which may be null.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

public data class AccountInCollectionContent(
    val header: String?,
    val description: String?,
    val buttonTitle: String?,
)
