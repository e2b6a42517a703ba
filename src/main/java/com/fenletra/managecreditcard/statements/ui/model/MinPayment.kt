/*
 * Minimum-payment entry: title text plus an optional ExtraInfo, null by default.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class MinPayment(
    val title: TextContent,
    val extraInfo: ExtraInfo? = null
)
