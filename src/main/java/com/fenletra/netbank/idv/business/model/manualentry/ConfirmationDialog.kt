/*
 * Holds a confirmation dialog's title, message, and its affirmative and deny call-to-action
 * contents.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.CtaContent

data class ConfirmationDialog(
    val title: String,
    val message: String,
    val affirmativeCta: CtaContent,
    val denyCta: CtaContent
)
