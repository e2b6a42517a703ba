package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.transactions.details.ui.R

/**
 * Thick primary divider that separates the merchant section from what comes before it.
 */
val merchantLambda1: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}

/**
 * Merchant section title item, taken from string resources.
 */
val merchantLambda2: @Composable (LazyItemScope.() -> Unit) = {
    SectionHeader(
        heading = stringResource(R.string.transaction_details_merchant_details),
    )
}

/**
 * Default-style divider item used inside the merchant section.
 */
val merchantLambda3: @Composable (LazyItemScope.() -> Unit) = {
    Divider()
}

/**
 * Same default divider as merchantLambda3, kept as its own value for a second position in the
 * list.
 */
val merchantLambda4: @Composable (LazyItemScope.() -> Unit) = {
    Divider()
}
