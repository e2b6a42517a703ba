/*
 * Due-date entry: title text, optional ExtraInfo, and a critical flag defaulting to false.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class DueDate(
    val isCritical: Boolean = false,
    val title: TextContent,
    val extraInfo: ExtraInfo? = null
)
