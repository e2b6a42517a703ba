/*
 * Bundles an error code with three strings; codeText holds an enum constant from
 * SpendControlErrorCodeDomain, not free text.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendControlsTechnicalErrorContentDomain(
    val codeText: SpendControlErrorCodeDomain,
    val retryableText: String,
    val messageHeaderText: String,
    val messageDescriptionText: String,
)
