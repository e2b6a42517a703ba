/*
 * Renders the top content section as a lazy-list item through CashbackContentTile, tagged
 * CashbackContent1 so tests can tell it from the bottom section.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.yello.ui.view.contract.Cashback

@Composable
internal fun LazyItemScope.CashbackTopSectionItem(
    topSection: Cashback.ContentSection
) {
    CashbackContentTile(
        Modifier.testTag("CashbackContent1"),
        topSection
    )
}
