/*
 * Groups a title, a message and an optional primary button, each a FieldContent.
 */
package com.fenletra.overseaspayments.business.model

data class PreValSuccessContent(
    val title: FieldContent,
    val message: FieldContent,
    val primaryButton: FieldContent?
)
