package com.fenletra.lumen.accountselector

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.AccountPictogram
import com.fenletra.lumen.utils.BetaLumenApi
import com.fenletra.lumen.utils.sizeScaledWithFont

/** The minimum font scale at which the account tile's content uses a [Column] layout. */
private const val COLUMN_LAYOUT_FONTSCALE_THRESHOLD = 2

/**
 * A selector for choosing an account from a list, styled like a [Selector].
 *
 * Account item data is provided via [AccountSelectorItemData].
 *
 * @param sheetTitle The title shown at the top of the bottom sheet.
 * @param accountItems The list of account items to display in the sheet.
 * @param selectedIndex The index of the currently selected item, or null if none selected.
 * @param label The label displayed on the selector button itself.
 * @param onSelect Called with the index of the selected item when the user selects an account.
 * @param modifier The modifier to apply to the button.
 * @param subtitle An optional subtitle.
 * @param balance An optional balance amount.
 * @param enabled Whether the selector is enabled.
 * @param expanded Passed through to [Selector].
 *
 * @see AccountSelectorButton for the stateless version with full control over open/closed state.
 */
@BetaLumenApi
@Composable
public fun AccountSelector(
    sheetTitle: String,
    accountItems: List<AccountSelectorItemData>,
    selectedIndex: Int?,
    label: String,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    balance: String? = null,
    enabled: Boolean = true,
    expanded: Boolean = false,
) {
    // The open flag is held with rememberSaveable so an open sheet survives configuration changes
    // and process recreation. The selection itself is never stored here; it always comes from the
    // caller through selectedIndex.
    var sheetOpen by rememberSaveable { mutableStateOf(false) }
    // An index that is null, negative or past the end of accountItems leaves the button with no
    // tile rather than throwing. This covers an empty list with a stale index.
    val selectedItem = selectedIndex?.let { accountItems.getOrNull(it) }
    AccountSelectorButton(
        label = label,
        selected = sheetOpen,
        item = selectedItem,
        modifier = modifier,
        subtitle = subtitle,
        balance = balance,
        enabled = enabled,
        expanded = expanded,
        onClick = { sheetOpen = true },
    )

    // The sheet is only composed while open, so it leaves composition entirely on dismiss or
    // select, along with any state inside it.
    if (sheetOpen) {
        AccountSelectorSheetList(
            sheetTitle = sheetTitle,
            accountItems = accountItems,
            selectedIndex = selectedIndex,
            onSelect = {
                sheetOpen = false
                onSelect(it)
            },
            onDismissRequest = { sheetOpen = false },
        )
    }
}

/**
 * A stateless selector button for choosing an account, styled like a [Selector].
 *
 * This is the open/closed-agnostic version of [AccountSelector]. Account item data is provided via
 * [AccountSelectorItemData].
 *
 * @param label The label displayed on the selector button itself.
 * @param selected Whether this button is in a selected state (e.g. sheet is open).
 * @param item The display data for the selected account item, or null if none selected.
 * @param modifier The modifier to apply to the button.
 * @param subtitle An optional subtitle.
 * @param balance An optional balance amount.
 * @param enabled Whether the selector is enabled.
 * @param expanded Passed through to [Selector].
 * @param onClick Called when the button is clicked.
 *
 * @see AccountSelector for the stateful version that manages the sheet open/close state.
 */
@BetaLumenApi
@Composable
public fun AccountSelectorButton(
    label: String,
    selected: Boolean,
    item: AccountSelectorItemData?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    balance: String? = null,
    enabled: Boolean = true,
    expanded: Boolean = false,
    onClick: () -> Unit,
) {
    // Without this copy, the tile on the button would announce the secondary amount, which the
    // button does not display. With a null item there is no copy, so the label icon stays empty.
    val selectedItemWithoutSecondaryAmount =
        item?.copy(
            // The content description is computed without the secondary amount.
            contentDescription =
                defaultAccountSelectorContentDescription(
                    accountName = item.accountName,
                    accountNumber = item.accountNumber,
                    amountText = item.amountText.copy(secondaryAmount = null),
                ),
        )

    Selector(
        label = label,
        onClickLabel = "Select account",
        content = {
            AnimatedContent(targetState = selectedItemWithoutSecondaryAmount) { selectedItem ->
                if (selectedItem != null) {
                    AccountSelectorTile(data = selectedItem)
                }
            }
        },
        onClick = onClick,
        modifier = modifier,
        supportingText = subtitle,
        enabled = enabled,
        expanded = expanded,
    )
}

@Previews
@Composable
public fun AccountSelectorPreview() {
    FenletraTheme {
        AccountSelectorPreviewContent()
    }
}

@Previews
@Composable
private fun AccountSelectorPreviewBarbie() {
    BarbieTheme {
        AccountSelectorPreviewContent()
    }
}

@Composable
internal fun AccountSelectorPreviewContent() {
    Surface {
        // Plain remember is used here because this state only drives previews.
        var selectedIndex by remember { mutableStateOf<Int?>(null) }

        // Empty state
        AccountSelector(
            label = "Account",
            sheetTitle = "Select an account",
            accountItems = emptyList(),
            selectedIndex = selectedIndex,
            onSelect = { selectedIndex = it },
        )
    }
}

@Composable
internal fun AccountSelectorTile(
    data: AccountSelectorItemData,
    modifier: Modifier = Modifier,
) {
    // For example, a font scale of 2.0 or more stacks the pictogram above the text, and 1.5 keeps
    // them side by side. The comparison promotes the Int threshold to Float.
    val useColumnLayout = LocalDensity.current.fontScale >= COLUMN_LAYOUT_FONTSCALE_THRESHOLD

    val contentModifier =
        modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacing050,
                vertical = LumenTheme.dimensions.spacing125,
            ).semantics {
                // This description is set on the tile's own node. AccountSelectorButton therefore
                // controls what is announced for the shown account.
                contentDescription = data.contentDescription
            }

    // Both branches share the same padding and semantics modifier, and only the arrangement and
    // spacing differ.
    if (useColumnLayout) {
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            AccountSelectorTileContent(data = data)
        }
    } else {
        Row(
            modifier = contentModifier,
            horizontalArrangement =
                Arrangement.spacedBy(
                    space = LumenTheme.dimensions.spacingContainerLarge,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AccountSelectorTileContent(data = data)
        }
    }
}

@Composable
private fun AccountSelectorTileContent(data: AccountSelectorItemData) {
    AccountPictogram(
        modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.fontSize),
        cardVisualIconUrl = data.cardVisualIconUrl,
        defaultIcon = data.defaultIcon,
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StackedLabelDescription(
            label = data.accountName,
            description = data.accountNumber,
        )

        // The spacer is always placed, even when there is no primary amount, so the gap below the
        // description stays the same in both cases.
        Spacer(Modifier.height(LumenTheme.dimensions.spacingTextMedium))
        // A null primary amount draws no amount text. The secondary amount is never rendered by
        // the tile.
        data.amountText.primaryAmount?.let {
            TextBodyBold(text = it)
        }
    }
}
