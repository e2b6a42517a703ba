/*
 * Shows one category's spend insight. When a total is present, it shows a tappable list item
 * labelled with the category name and that total, masked by a placeholder while the total is
 * blank. A separate error row is added whenever the error flag is set. The two checks are
 * independent, so both rows can show at once, or neither when the total is null and there is no
 * error.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.icon.IconWithFontScale
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.CategoryTotalSpend

/**
 * Error row with a critical-tinted icon beside the insight error message, padded to match
 * container spacing.
 */
@Composable
private fun SpendDetailsErrorTile() {
    Row(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            vertical = LumenTheme.dimensions.spacing300
        ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconWithFontScale(
            painter = painterResource(LumenIcon.Critical.size24),
            tint = LumenTheme.colors.criticalDark,
            contentDescription = "",
        )
        TextBody(
            text = stringResource(R.string.transaction_details_spend_insights_error),
        )
    }
}

@Composable
internal fun SpendingInsightTile(
    categoryTotalSpend: CategoryTotalSpend,
    categoryName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null total skips the list item entirely, but a blank total still renders it under a
    // placeholder. For example, "" shows a masked row that ignores taps, while "$120" shows the
    // label and forwards taps.
    categoryTotalSpend.totalSpend?.let { totalSpend ->
        PlaceholderProvider(totalSpend.isBlank()) {
                NavigationListItem(
                    modifier = modifier,
                    label = stringResource(
                        R.string.transaction_details_category_insight,
                        categoryName,
                        categoryTotalSpend.totalSpend
                    ),
                    onClick = {
                        // Only clickable once a total is shown
                        if (totalSpend.isNotBlank()) {
                            onClick()
                        }
                    }
                )
        }
    }

    // This check is independent of the total, so the error row can appear below a rendered list
    // item.
    if (categoryTotalSpend.isError) {
        SpendDetailsErrorTile()
    }
}
