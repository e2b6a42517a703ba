/*
 * Describes one button: optional text and url, plus a required analytics tag.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ActionButtons(
    val buttonText: String?,
    val url: String?,
    val analyticsTag: String
)
