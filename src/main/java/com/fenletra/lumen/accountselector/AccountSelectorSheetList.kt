/*
 * Shows a full-height modal bottom sheet listing account cards, where the user marks one card and
 * then presses Confirm to report that choice. AccountSelectorSheetList wraps AccountSelectorList
 * in the sheet and hides the sheet before either callback runs. AccountSelectorList keeps the
 * pending choice and an error flag in saveable state. A Confirm press with nothing chosen reveals
 * an announced error row instead of calling onSelect, and tapping a card clears that error. The
 * previews render the list empty under two themes.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.ModalBottomSheet
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.utils.AccountPictogram
import com.fenletra.lumen.utils.BetaLumenApi
import com.fenletra.lumen.utils.sizeScaledWithFont
import kotlinx.coroutines.launch

/**
 * Tapping a card only changes local state; onSelect is reached solely through Confirm, and only
 * with a non-null index.
 */
@Composable
internal fun AccountSelectorList(
    sheetTitle: String,
    onDismissRequest: () -> Unit,
    selectedIndex: Int?,
    accountItems: List<AccountSelectorItemData>,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = sheetTitle,
        onBackClicked = onDismissRequest,
        modifier = modifier,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(R.string.close_button_accessibility),
    ) { contentPadding ->
        var selectedIndex by rememberSaveable { mutableStateOf(selectedIndex) }
        // Saveable too, so a shown error survives recreation until a card is tapped.
        var showError by rememberSaveable { mutableStateOf(false) }
        // Read both by the list and by the button, whose isAtEnd comes from canScrollForward.
        val listState = rememberLazyListState()

        // Only the top inset is applied here; the bottom inset goes to the list's content padding
        // and to the button separately.
        Column(
            modifier = Modifier.padding(top = contentPadding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedVisibility(
                visible = showError,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    if (showError) {
                        // Announce the error message when it appears
                        liveRegion = LiveRegionMode.Assertive
                    }
                },
            ) {
                NoAccountSelectedErrorMessage()
            }

            // weight(1f) gives the list the height left over, so the button stays below it at the
            // column's bottom.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding()),
            ) {
                // The card passes back an index, which becomes the new choice and hides the error;
                // a null choice leaves every card unselected.
                itemsIndexed(accountItems) { index, item ->
                    AccountSelectorItemCard(
                        item = item,
                        index = index,
                        isSelected = selectedIndex == index,
                        showError = showError,
                        pictogram = {
                            AccountPictogram(it, item.cardVisualIconUrl, item.defaultIcon)
                        },
                        onAccountSelect = { index ->
                            selectedIndex = index
                            showError = false
                        },
                    )
                }
            }

            // isAtEnd is true whenever the list cannot scroll further, including a list short
            // enough to fit.
            StickyConfirmButton(
                isAtEnd = !listState.canScrollForward,
                onConfirm = {
                    selectedIndex?.let {
                        onSelect(it)
                    } ?: run {
                        showError = true
                    }
                },
                modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding()),
            )
        }
    }
}

/**
 * Same content as the Barbie preview, under FenletraTheme.
 */
@Previews
@Composable
fun AccountSelectorListPreview() {
    FenletraTheme {
        AccountSelectorListPreviewContent()
    }
}

@Previews
@Composable
private fun AccountSelectorListPreviewBarbie() {
    BarbieTheme {
        AccountSelectorListPreviewContent()
    }
}

/**
 * With no items and a null choice, no cards appear and pressing Confirm shows the error.
 */
@Composable
internal fun AccountSelectorListPreviewContent() {
    Surface {
        AccountSelectorList(
            sheetTitle = "Select account",
            onDismissRequest = {},
            selectedIndex = null,
            accountItems = emptyList(),
            onSelect = {},
        )
    }
}

@BetaLumenApi
@Composable
fun AccountSelectorSheetList(
    sheetTitle: String,
    accountItems: List<AccountSelectorItemData>,
    selectedIndex: Int?,
    onSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partial state opens the sheet fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The empty dragHandle draws no handle, and the safeDrawing padding keeps the sheet clear of
    // system bars and cutouts.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        sheetState = sheetState,
        dragHandle = {},
    ) {
        AccountSelectorList(
            sheetTitle = sheetTitle,
            accountItems = accountItems,
            selectedIndex = selectedIndex,
            onDismissRequest = { scope.launch { sheetState.hide(); onDismissRequest() } },
            onSelect = { scope.launch { sheetState.hide(); onSelect(it) } },
        )
    }
}

/**
 * An icon scaled to the body font size sits beside critical-coloured text, padded to the page
 * margins.
 */
@Composable
internal fun NoAccountSelectedErrorMessage() {
    Row(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
            vertical = LumenTheme.dimensions.spacing100,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .padding(end = LumenTheme.dimensions.spacing100)
                .clearAndSetSemantics { contentDescription = "CriticalErrorIcon" }
                .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
            painter = painterResource(LumenIcon.Critical.size24),
            contentDescription = "",
        )
        TextBody(
            text = stringResource(R.string.no_account_selected_error_message),
            color = LumenTheme.colors.criticalDark,
        )
    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) on the button.
 */
@Composable
private fun ColumnScope.StickyConfirmButton(
    isAtEnd: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = !isAtEnd,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
    }
    // widthIn before fillMaxWidth caps the fill, so on a 600dp-wide column the button is 420dp and
    // centred, while narrower screens get the full width less the padding.
    val buttonModifier = modifier
        .padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
            vertical = LumenTheme.dimensions.spacing400,
        )
        .align(Alignment.CenterHorizontally)
        .widthIn(max = 420.dp)
        .fillMaxWidth()

    ButtonPrimary(
        text = "Confirm",
        modifier = buttonModifier,
        onClick = { onConfirm() },
    )
}
