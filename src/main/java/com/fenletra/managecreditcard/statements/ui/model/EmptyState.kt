/*
 * Empty-state content pairing the lottieRes Int with title and subtitle text, all required.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class EmptyState(
    val lottieRes: Int,
    val title: TextContent,
    val subTitle: TextContent
)
