/*
 * Holds two reusable lazy-list item bodies: a LARGE_PRIMARY divider followed by a section header
 * in one item, and a default divider.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.transactions.details.ui.R

/**
 * Only the header gets Modifier.animateItem, which is available only through the LazyItemScope
 * receiver; the divider above it is not animated.
 */
val spendDetailsDividerAndHeader: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
    SectionHeader(
        modifier = Modifier.animateItem(),
        heading = stringResource(R.string.transaction_details_spend_details_title),
    )
}

val spendDetailsRowDivider: @Composable (LazyItemScope.() -> Unit) = { Divider() }
