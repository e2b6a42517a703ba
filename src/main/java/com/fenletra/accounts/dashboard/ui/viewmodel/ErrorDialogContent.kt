/*
 * Holds an error dialog's texts, with an optional title and an action defaulting to dismiss.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.ui.models.TextContent

data class ErrorDialogContent(
    val title: TextContent? = null,
    val message: TextContent,
    val actionLabel: TextContent,
    val action: DialogAction = DialogAction.DISMISS
)
