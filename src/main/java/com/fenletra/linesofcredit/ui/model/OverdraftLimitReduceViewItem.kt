/*
 * Pairs a title with an immutable list of limit-reduction content entries.
 */
package com.fenletra.linesofcredit.ui.model

import kotlinx.collections.immutable.ImmutableList

data class OverdraftLimitReduceViewItem(
    val title: String,
    val contents: ImmutableList<LimitReductionContent>
)
