/*
 * Holds an id, message, text, accessibility text and Yes/No radio button labels as plain strings.
 */
package com.fenletra.overseaspayments.business.model

data class DoNotConvertContent(
    val id: String,
    val message: String,
    val radioButtonLabelNo: String,
    val radioButtonLabelYes: String,
    val text: String,
    val accessibilityText: String
)
