/*
 * Bundles an error code with the retry, header and description texts into one value.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

data class SpendControlsTechnicalErrorContent(
    val codeText: SpendControlErrorCode,
    val retryableText: String,
    val messageHeaderText: String,
    val messageDescriptionText: String
)
