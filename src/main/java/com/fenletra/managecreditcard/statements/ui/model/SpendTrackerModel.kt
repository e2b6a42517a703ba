/*
 * Holds the spend tracker's header title and its ordered, immutable list of sections for display.
 */
package com.fenletra.managecreditcard.statements.ui.model

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class SpendTrackerModel(
    val headerTitle: TextContent,
    val sections: ImmutableList<SpendTrackerSectionModel>,
)
