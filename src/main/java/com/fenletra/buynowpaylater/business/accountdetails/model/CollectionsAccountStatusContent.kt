/*
 * Carries a header, a description and a button title, each of which may be null.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class CollectionsAccountStatusContent(
    val header: String?,
    val description: String?,
    val buttonTitle: String?
)
