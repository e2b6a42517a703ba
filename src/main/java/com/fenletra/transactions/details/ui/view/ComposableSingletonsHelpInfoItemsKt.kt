/*
 * Holds two reusable lazy-list item bodies, a LARGE_PRIMARY divider and a section header, kept as
 * top-level values so each is built once.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.transactions.details.ui.R

val helpInfoTopDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}

/**
 * The heading is resolved from a string resource during composition, so it follows the current
 * locale.
 */
val helpInfoSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
    SectionHeader(
        heading = stringResource(R.string.transaction_details_something_not_right_title),
    )
}
