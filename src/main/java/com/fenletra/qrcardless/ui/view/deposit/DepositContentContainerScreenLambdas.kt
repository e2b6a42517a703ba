/*
 * Wraps DepositTitleView as a private composable callable from a lazy list item.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private inline fun LazyItemScope.DepositTitleItem() {
    DepositTitleView()
}
