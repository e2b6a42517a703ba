/*
 * Holds two reusable lazy-list item bodies, a LARGE_PRIMARY divider and a section header with a
 * localized heading, each a top-level value so one lambda instance is shared by every use.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.transactions.details.ui.R

val paymentInfoTopDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}

val paymentInfoSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
    SectionHeader(
        heading = stringResource(R.string.transaction_details_payment_info),
    )
}
