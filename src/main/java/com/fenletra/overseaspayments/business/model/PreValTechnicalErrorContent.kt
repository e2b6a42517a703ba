/*
 * Carries a title, a message and a nullable primary button, all as FieldContent values.
 */
package com.fenletra.overseaspayments.business.model

data class PreValTechnicalErrorContent(
    val title: FieldContent,
    val message: FieldContent,
    val primaryButton: FieldContent?,
)
