/*
 * Draws the overdraft limit reduction screen as a scrolling list built from content items supplied
 * by the caller. OverdraftLimitReduceView places a LazyColumn inside ScreenTemplate and hands each
 * item to OverdraftLimitReduceListViewItem, along with the click and slider callbacks. The view
 * holds no state of its own: the list order is the display order, and every user action goes back
 * out through a callback. Two previews render the screen with a loaded list and with a placeholder
 * list.
 */
package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.buynowpaylater.shared.ui.api.view.base.BackButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPrimaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSecondaryButtonItem
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Rows appear in the order of contents, and an empty list shows only the template with its back
 * button. Both the template's back action and BackButton invoke the same onNavigateBack.
 */
@Composable
fun OverdraftLimitReduceView(
    pageTitle: String,
    contents: ImmutableList<LimitReductionContent>,
    onNavigateBack: () -> Unit,
    onButtonClicked: (LimitActionType) -> Unit,
    onConfirmClicked: () -> Unit,
    onSliderValueChange: (Float) -> Unit
) {
    // The template's paddingValues become the list's contentPadding. The extra top and bottom
    // spacing is a modifier padding around the LazyColumn, so the content padding scrolls with the
    // items but the modifier padding does not.
    ScreenTemplate(
        Modifier,
        pageTitle,
        onNavigateBack,
        false,
        HoneycombTheme.colors.backgroundSecondary,
        { BackButton(onNavigateBack) },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing4x,
                ),
            contentPadding = paddingValues,
        ) {
            // The index passes to lazyListItemPosition, so the fourth entry, such as a secondary
            // button, is tagged with position 3. The three callbacks pass down unchanged, which
            // lets each row report its own action.
            itemsIndexed(items = contents) { index, content ->
                OverdraftLimitReduceListViewItem(
                    item = content,
                    modifier = Modifier.lazyListItemPosition(index),
                    onButtonClicked = onButtonClicked,
                    onConfirmClicked = onConfirmClicked,
                    onSliderValueChange = onSliderValueChange
                )
            }
        }
    }
}

/**
 * Preview of the loaded state: the heading, a description and the Reduce and Close buttons.
 */
@Preview
@Composable
fun OverdraftLimitReduceViewPreview() {
    HoneycombTheme {
        // The callbacks are empty lambdas, so interactions in the preview have no effect.
        OverdraftLimitReduceView(
            pageTitle = "Overdraft limit",
            contents = persistentListOf(
                LimitReductionHeadingItem(
                    text = "Lines of Credit 1",
                    amount = "$2,500",
                ),
                LimitReductionDescriptionItem(
                    text = "Your total balance",
                ),
                LimitReductionPrimaryButtonItem(
                    actionType = LimitActionType.REDUCE,
                    text = "Reduce",
                ),
                LimitReductionSecondaryButtonItem(
                    actionType = LimitActionType.DELETE,
                    text = "Close",
                ),
            ),
            onNavigateBack = {},
            onButtonClicked = {},
            onConfirmClicked = {},
            onSliderValueChange = {}
        )
    }
}

/**
 * Preview of the loading state: only placeholders appear.
 */
@Preview
@Composable
fun OverdraftLimitReducePlaceholderViewPreview() {
    HoneycombTheme {
        // The placeholder entries are referenced without constructor arguments, so they carry no
        // text or amounts, unlike the items in the loaded preview.
        OverdraftLimitReduceView(
            pageTitle = "Overdraft limit",
            contents = persistentListOf(
                LimitReductionPlaceholderHeadingItem,
                LimitReductionPlaceholderDescriptionItem,
                LimitReductionPlaceholderSliderItem,
            ),
            onNavigateBack = {},
            onButtonClicked = {},
            onConfirmClicked = {},
            onSliderValueChange = {}
        )
    }
}
