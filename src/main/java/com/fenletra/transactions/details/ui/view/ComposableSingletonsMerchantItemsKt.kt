/*
 * Holds four reusable lazy-list item bodies: a LARGE_PRIMARY divider, a section header with a
 * localized heading, and two dividers that use Divider's default type. Each is a top-level value,
 * so a single lambda instance serves every composition that uses it.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.transactions.details.ui.R

val merchantTopDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}

val merchantSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
    SectionHeader(
        heading = stringResource(R.string.transaction_details_merchant_details),
    )
}

/**
 * Divider is called with no arguments, so its look comes entirely from Divider's defaults.
 */
val merchantDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider()
}

/**
 * Same default divider as merchantDivider, kept as its own value for a second position in the
 * list.
 */
val merchantSecondDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider()
}
