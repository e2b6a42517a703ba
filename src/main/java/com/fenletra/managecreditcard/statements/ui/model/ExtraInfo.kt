/*
 * Supplementary note whose description and isCritical flag are required, while the title may be
 * null.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class ExtraInfo(
    val isCritical: Boolean,
    val title: TextContent?,
    val description: TextContent
)
