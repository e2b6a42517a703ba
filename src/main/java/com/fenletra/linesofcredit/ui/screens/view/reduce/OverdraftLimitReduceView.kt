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
import com.fenletra.linesofcredit.ui.model.LimitActionButtonContent
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless screen that renders each LimitReductionContent entry as a row in list order and
 * forwards every user action to the caller. Slider movement, action buttons and confirm each have
 * their own callback, and nothing here reacts to them.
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
    // ScreenTemplate takes these arguments by position, so their order must match its parameter
    // list. onNavigateBack is passed both to the template and to the back button, so a system back
    // and a tap on the button both end in the same callback.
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
            // Each row's position index goes to lazyListItemPosition, so rows that read the same
            // still carry a distinct position in the semantics tree.
            itemsIndexed(items = contents) { index, content ->
                OverdraftLimitReduceListViewItem(
                    content = content,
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
 * Preview of the loaded state: the sub header is not loading and the body section offers Reduce
 * and Close with confirm disabled. The accessibility descriptions are left empty.
 */
@Preview
@Composable
fun OverdraftLimitReduceViewPreview() {
    // The view reads spacing and colours from HoneycombTheme, so every preview has to wrap it in
    // the theme.
    HoneycombTheme {
        OverdraftLimitReduceView(
            pageTitle = "Overdraft limit",
            contents = persistentListOf(
                LimitReductionContent.SubHeaderSection(
                    contentDescription = "Lines of Credit 1",
                    title = "Lines of Credit 1",
                    isLoading = false,
                ),
                LimitReductionContent.AccountInfoSection(
                    accountBsb = "063010",
                    accountNumber = "1234567",
                    contentDescription = "062010 1234567",
                ),
                LimitReductionContent.BodySection(
                    imageResId = 0,
                    content = "Your total balance",
                    stairStepSlider = null,
                    contentDescription = "Summary card Header",
                    buttons = listOf(
                        LimitActionButtonContent(
                            text = "Reduce",
                            accessibilityDescription = "",
                            actionType = LimitActionType.Reduce
                        ),
                        LimitActionButtonContent(
                            text = "Close",
                            accessibilityDescription = "",
                            actionType = LimitActionType.Close
                        ),
                    ),
                    canConfirm = false,
                    overlayContent = null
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
 * Preview of the loading state: the sub header has isLoading set, the account fields are empty and
 * the body section has no buttons, so only placeholders and text appear.
 */
@Preview
@Composable
fun OverdraftLimitReducePlaceholderViewPreview() {
    HoneycombTheme {
        OverdraftLimitReduceView(
            pageTitle = "Overdraft limit",
            contents = persistentListOf(
                LimitReductionContent.SubHeaderSection(
                    contentDescription = "Lines of Credit 1",
                    title = "Lines of Credit 1",
                    isLoading = true,
                ),
                LimitReductionContent.AccountInfoSection(
                    contentDescription = "Account number",
                    accountBsb = "",
                    accountNumber = "",
                ),
                LimitReductionContent.BodySection(
                    imageResId = 0,
                    content = "Your total balance",
                    stairStepSlider = null,
                    contentDescription = "Summary card Header",
                    buttons = listOf(),
                    canConfirm = false,
                    overlayContent = null
                ),
            ),
            onNavigateBack = {},
            onButtonClicked = {},
            onConfirmClicked = {},
            onSliderValueChange = {}
        )
    }
}
