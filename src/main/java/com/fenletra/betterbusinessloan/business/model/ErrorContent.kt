/*
 * Title and subtitle labels for an error screen, both required strings.
 */
package com.fenletra.betterbusinessloan.business.model

data class ErrorContent(
    val labelTitle: String,
    val labelSubTitle: String,
)
