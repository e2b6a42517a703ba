/*
 * Builds a single lazy-list item that fills the list and shows a loading skeleton of the
 * transaction details screen. shimmerItems is the only public entry point. It stacks
 * HeaderItemShimmer above OtherItemShimmer in one Column. Each section wraps its content in
 * PlaceholderProvider(true). Every input control gets a fixed value and a no-op callback, so user
 * interaction changes nothing.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.textfield.TextField
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon

/**
 * These are the row counts passed to ShimmerRowPlaceHolder, so the header shows 1 + 2 + 3 = 6 info
 * tiles.
 */
private const val TWO_SHIMMER_ROWS = 2
private const val THREE_SHIMMER_ROWS = 3
/**
 * The key is fixed, so calling shimmerItems twice in the same lazy list would add a duplicate key,
 * which the lazy list rejects at runtime.
 */
private const val SHIMMER_CONTENT_TYPE = "ShimmerType"
private const val SHIMMER_ITEM_KEY = "shimmer"

// Stand-in category rendered under the shimmer while the real data loads.
private val placeholderCategory = Category.Icon("1", "", "", "Travel", true)

/**
 * The spacing traces as: tile, spacing025, then two tiles each followed by spacing025, the
 * helper's spacing250 plus another spacing250, then three tiles with spacing025 each and a final
 * spacing250.
 */
@Composable
private fun HeaderItemShimmer() {
    PlaceholderProvider(true) {
        HeaderInfoTile(
            info = "000-000 0000 0000",
            modifier = Modifier
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing025))
        ShimmerRowPlaceHolder(TWO_SHIMMER_ROWS)

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing250))
        ShimmerRowPlaceHolder(THREE_SHIMMER_ROWS)
    }
}

@Composable
private fun OtherItemShimmer() {
    PlaceholderProvider(true) {
        Column(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing150,
                vertical = LumenTheme.dimensions.spacing100,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses placeholderCategory both as the selected value and as the only choice, and the
            // empty selection callback means picking it has no effect.
            PlaceholderProvider(true) {
                Column {
                    ListItem {
                        TransactionCategoryIcon(placeholderCategory)
                    }
                    ListItem {
                        CategoryPicker(
                            category = placeholderCategory,
                            categories = listOf(placeholderCategory),
                            onCategorySelected = {},
                            modifier = Modifier,
                        )
                    }
                }
            }
            // The text field's onValueChanged ignores input, so its value stays at "note". The
            // Save button's onClick also does nothing.
            PlaceholderProvider(true) {
                Column {
                    ListItem {
                        TextField(
                            label = "Note",
                            value = "note",
                            onValueChanged = {},
                        )
                    }

                    ListItem {
                        ButtonPrimary(
                            text = "Save",
                            onClick = {},
                            modifier = Modifier
                                .fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws count tiles, each followed by a spacing025 gap, then one trailing spacing250. For example,
 * a count of 3 gives three tiles and four spacers, and a count of 0 leaves only the trailing gap.
 */
@Composable
private fun ShimmerRowPlaceHolder(count: Int) {
    repeat(count) {
        HeaderInfoTile(
            info = "000-000 0000 0000",
            modifier = Modifier
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing025))
    }
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing250))
}

fun LazyListScope.shimmerItems() {
    item(key = SHIMMER_ITEM_KEY, contentType = SHIMMER_CONTENT_TYPE) {
        // fillParentMaxSize sizes the skeleton to the lazy list's viewport rather than to its own
        // content height.
        Column(Modifier.fillParentMaxSize()) {
            HeaderItemShimmer()

            OtherItemShimmer()
        }
    }
}
