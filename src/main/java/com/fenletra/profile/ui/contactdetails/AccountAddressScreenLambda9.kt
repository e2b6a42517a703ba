/*
 * Lazy-list item that draws a divider followed by a list item labelled by
 * AccountAddressScreenLambda8.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem

/**
 * The divider is emitted before the list item.
 */
internal val AccountAddressScreenLambda9: @Composable LazyItemScope.() -> Unit = {
    Divider()
    ListItem(
        label = AccountAddressScreenLambda8,
    )
}
