/*
 * Shows the eligible-cards link as a lazy-list row whose two-string click callback goes unchanged
 * to CashbackLinkTile; a divider follows the row.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.yello.ui.view.contract.Cashback

@Composable
internal fun LazyItemScope.CashbackEligibleCardsLinkItem(
    link: Cashback.Link,
    onEligibleCardsClicked: (String, String) -> Unit
) {
    CashbackLinkTile(
        modifier = Modifier.testTag("EligibleCardsLinkRow"),
        link = link,
        onClicked = onEligibleCardsClicked
    )
    // The divider sits inside the same item, so it scrolls with this row.
    CashbackDivider()
}
