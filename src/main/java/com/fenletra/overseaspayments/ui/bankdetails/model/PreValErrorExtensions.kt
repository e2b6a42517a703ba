/*
 * Turns a pre-validation error content object into a PreValErrorMessage with the same title and
 * message.
 */
@file:JvmName("PreValErrorMessageKt")

package com.fenletra.overseaspayments.ui.bankdetails.model

internal val PreValErrorMessageContent.preValError: PreValErrorMessage
    get() = PreValErrorMessage(
        title = title,
        message = message
    )
