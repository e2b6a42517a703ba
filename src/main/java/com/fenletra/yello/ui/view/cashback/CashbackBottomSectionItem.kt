/*
 * Renders the bottom content section as a lazy-list item through CashbackContentTile, tagged
 * CashbackContent2 so tests can tell it from the top section.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.yello.ui.view.contract.Cashback

@Composable
internal fun LazyItemScope.CashbackBottomSectionItem(
    bottomSection: Cashback.ContentSection
) {
    CashbackContentTile(
        Modifier.testTag("CashbackContent2"),
        bottomSection
    )
}
