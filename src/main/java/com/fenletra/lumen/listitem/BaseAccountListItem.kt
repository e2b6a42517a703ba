package com.fenletra.lumen.listitem

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.getBodyBoldStyle
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.utils.AccountPictogram
import com.fenletra.lumen.utils.sizeScaledWithFont

private val amountRowLabelMinWidth = 60.dp
private val accountNameAndNumberEndPadding = 60.dp
private val accountNameAndNumberMinWidth = 160.dp

/**
 * A base layout for displaying an account list item.
 *
 * @param icon Compose block for the account icon, given the [Modifier] to apply to it.
 * @param accountName Name of the account
 * @param accountNumber Optional account number shown under the account name.
 * @param modifier [Modifier] for the base list item.
 * @param primaryAmountLabel Label shown before the primary amount figure.
 * @param secondaryAmountLabel Label shown before the secondary amount figure.
 * @param primaryAmount Optional primary amount figure, usually used for the current balance.
 * @param secondaryAmount Optional secondary amount figure, usually used for the available balance.
 * @param isAmountLoading Whether the amount figures should be treated as loading. Defaults to `false`.
 * @param contentDescription Description of the account for TalkBack users.
 * @param onClick Click listener for the product. If null then the component is not clickable.
 * @param badge Optional compose block that provides a composable area for the badge in the top-right corner.
 * @param extraNote Optional compose block that provides a composable area for an extra note below the account details.
 * @param bottomContent Optional compose block that provides a composable area for the bottom part of the item, giving an option to add any content below the default content.
 */
@Composable
fun BaseAccountListItem(
    icon: @Composable (Modifier) -> Unit,
    accountName: String,
    accountNumber: String?,
    modifier: Modifier = Modifier,
    primaryAmountLabel: String = stringResource(R.string.account_list_item_default_primary_label),
    secondaryAmountLabel: String = stringResource(R.string.account_list_item_default_secondary_label),
    primaryAmount: String? = null,
    secondaryAmount: String? = null,
    isAmountLoading: Boolean = false,
    contentDescription: String,
    onClick: (() -> Unit)? = null,
    badge: (@Composable BoxScope.(Modifier) -> Unit)? = null,
    extraNote: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Box(
        modifier = modifier.accountListItemClickable(onClick),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                ),
        ) {
            FlowRow(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            ) {
                icon(
                    Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing025,
                            end = LumenTheme.dimensions.spacing200,
                        )
                        .sizeScaledWithFont(LumenTheme.dimensions.sizingTappableMinimum, getBodyStyle().fontSize)
                        .placeholder(CircleShape),
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .sizeIn(minHeight = LumenTheme.dimensions.sizingTappableMinimum),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Column(
                        modifier = Modifier.semantics {
                            // The caller's description stands in for the name, number and amounts.
                            // Each of those texts clears its own semantics, so an empty string
                            // leaves this block with nothing for TalkBack to read.
                            this.contentDescription = contentDescription
                        },
                    ) {
                        AccountNameAndNumber(
                            accountName = accountName,
                            accountNumber = accountNumber,
                        )

                        // The gap above the amounts is added only when at least one amount will be
                        // drawn. An item without amounts then keeps just the name block's height.
                        if (primaryAmount != null || secondaryAmount != null) {
                            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacingContainerSmall))
                        }
                        if (primaryAmount != null) {
                            AmountRow(
                                label = primaryAmountLabel,
                                amount = primaryAmount,
                                isLoading = isAmountLoading,
                                amountStyle = getBodyBoldStyle(),
                                amountColour = LumenTheme.colors.onSurfaceDefault,
                            )
                        }

                        // The gap between the two rows appears only when both are present. With
                        // only one amount there is nothing to separate.
                        if (primaryAmount != null && secondaryAmount != null) {
                            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacingTextMedium))
                        }

                        if (secondaryAmount != null) {
                            AmountRow(
                                label = secondaryAmountLabel,
                                amount = secondaryAmount,
                                isLoading = isAmountLoading,
                            )
                        }
                    }

                    // The extra note sits below the announced details, outside the node carrying
                    // `contentDescription`, so its own semantics remain separate.
                    extraNote?.invoke(this)
                }
            }

            // Bottom content spans the full padded width under the icon and details row.
            bottomContent?.invoke(this)
        }

        // The badge is drawn last inside the outer Box, so it sits above the content, aligned to
        // the top-end corner. It is placed over the content rather than reserving space for
        // itself.
        badge?.invoke(this, Modifier.align(Alignment.TopEnd))
    }
}

/**
 * Makes the item clickable only when a click listener is given.
 */
private fun Modifier.accountListItemClickable(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) {
        clickable { onClick() }
    } else {
        this
    }

/**
 * @param accountName Name of the account
 * @param accountNumber Optional account number shown under the account name.
 * @param modifier [Modifier] for the account name and number composable.
 */
@Composable
private fun AccountNameAndNumber(
    accountName: String,
    accountNumber: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(end = accountNameAndNumberEndPadding)
            .sizeIn(
                minWidth = accountNameAndNumberMinWidth,
                minHeight = LumenTheme.dimensions.sizingAsset6x,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            modifier = Modifier
                .placeholder()
                .clearAndSetSemantics { },
            text = accountName,
            color = LumenTheme.colors.onSurfaceDefault,
            style = getBodyStyle(),
        )
        // With no account number only the name is drawn, and the column's minimum height still
        // keeps the block's size.
        accountNumber?.let { accountNumber ->
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .placeholder(),
                text = accountNumber,
                color = LumenTheme.colors.onSurfaceVariant,
                style = getBodyStyle(),
            )
        }
    }
}

/**
 * @param label Label shown before the amount figure.
 * @param amount Amount figure, usually used for the current balance or available balance.
 * @param isLoading Whether the amount figure should be treated as loading. Defaults to `false`.
 * @param modifier [Modifier] for the amount row.
 * @param amountStyle Style for the amount figure.
 * @param amountColour Colour for the amount figure.
 */
@Composable
private fun AmountRow(
    label: String,
    amount: String,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    amountStyle: TextStyle = getBodyStyle(),
    amountColour: Color = LumenTheme.colors.onSurfaceVariant,
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
    ) {
        Text(
            modifier = Modifier
                .widthIn(min = amountRowLabelMinWidth)
                .clearAndSetSemantics { }
                .placeholder(),
            text = label,
            color = LumenTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Start,
            style = getBodyStyle(),
        )

        Spacer(
            modifier = Modifier
                .widthIn(min = LumenTheme.dimensions.spacing200)
                .weight(1f),
        )

        // Only the amount sits inside the provider, so only it turns into a placeholder while
        // loading. The label stays readable.
        PlaceholderProvider(isLoading) {
            Text(
                text = if (isLoading) SAMPLE_AMOUNT_FOR_SHIMMER else amount,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .placeholder()
                    .shimmer(),
                color = amountColour,
                style = amountStyle,
            )
        }
    }
}

/**
 * A list item used for deciding whether or not to select an account.
 *
 * @param isChecked Whether or not the item is selected or not.
 * @param onToggle Action handler for when the check box is toggled.
 * @param modifier [Modifier] for the base list item.
 * @param primaryAmountLabel Label shown before the primary amount figure.
 * @param secondaryAmountLabel Label shown before the secondary amount figure.
 * @param primaryAmount Optional primary amount figure, usually used for the current balance.
 * @param secondaryAmount Optional secondary amount figure, usually used for the available balance.
 * @param contentDescription Description of the account for TalkBack users.
 */
@Composable
fun AccountCheckBoxListItem(
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
    icon: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    accountName: String,
    accountNumber: String?,
    primaryAmountLabel: String = stringResource(R.string.account_list_item_default_primary_label),
    secondaryAmountLabel: String = stringResource(R.string.account_list_item_default_secondary_label),
    primaryAmount: String? = null,
    secondaryAmount: String? = null,
    contentDescription: String,
) {
    BaseAccountListItem(
        accountName = accountName,
        accountNumber = accountNumber,
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // Merges child semantics into this node, so TalkBack reads the whole item as one
                // checkbox with its description and state, not as separate texts. `role` is also
                // passed to `toggleable` below.
                role = Role.Checkbox
            }
            .toggleable(
                value = isChecked,
                role = Role.Checkbox,
                onValueChange = onToggle,
            ),
        primaryAmountLabel = primaryAmountLabel,
        secondaryAmountLabel = secondaryAmountLabel,
        primaryAmount = primaryAmount,
        secondaryAmount = secondaryAmount,
        icon = icon,
        contentDescription = contentDescription,
        badge = {
            Box(
                modifier = it.padding(
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.spacing200,
                ),
            ) {
                Checkbox(
                    modifier = Modifier,
                    checked = isChecked,
                    onCheckedChange = null,
                )
            }
        },
    )
}

/**
 * A list item used for selecting an account.
 *
 * @param isSelected Whether or not the item is selected or not.
 * @param onSelect Action handler for when the radio button is selected.
 * @param modifier [Modifier] for the base list item.
 * @param primaryAmountLabel Label shown before the primary amount figure.
 * @param secondaryAmountLabel Label shown before the secondary amount figure.
 * @param primaryAmount Optional primary amount figure, usually used for the current balance.
 * @param secondaryAmount Optional secondary amount figure, usually used for the available balance.
 * @param contentDescription Description of the account for TalkBack users.
 */
@Composable
fun AccountRadioButtonListItem(
    isSelected: Boolean,
    onSelect: (Boolean) -> Unit,
    icon: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    accountName: String,
    accountNumber: String?,
    primaryAmountLabel: String = stringResource(R.string.account_list_item_default_primary_label),
    secondaryAmountLabel: String = stringResource(R.string.account_list_item_default_secondary_label),
    primaryAmount: String? = null,
    secondaryAmount: String? = null,
    contentDescription: String,
) {
    BaseAccountListItem(
        accountName = accountName,
        accountNumber = accountNumber,
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // Merges child semantics into one node so the whole row is announced as a single
                // radio button. Keep it next to `selectable` so the merged node carries the
                // selected state.
                role = Role.RadioButton
            }
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = { onSelect(true) },
            ),
        primaryAmountLabel = primaryAmountLabel,
        secondaryAmountLabel = secondaryAmountLabel,
        primaryAmount = primaryAmount,
        secondaryAmount = secondaryAmount,
        icon = icon,
        contentDescription = contentDescription,
        badge = {
            Box(
                modifier = it.padding(
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                ),
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = null, // selection is handled by the list item's modifier
                    modifier = Modifier,
                )
            }
        },
    )
}

/**
 * This is shared by the theme previews; it scrolls so that all variants fit. The empty
 * descriptions are used only here.
 */
@Composable
private fun PreviewContent() {
    val state = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(state),
    ) {
        // The empty click handler is remembered so the same lambda instance is passed on every
        // recomposition.
        val clickHandler = remember { {} }

        BaseAccountListItem(
            accountName = "Smart Access",
            accountNumber = "062-000 1234 5678",
            primaryAmount = "$0,000,000.00",
            secondaryAmount = "$0,000,000.00",
            onClick = clickHandler,
            contentDescription = "",
            icon = {
                PreviewIcon(it)
            },
            badge = {
            },
            extraNote = {
            },
        )

        Divider()

        BaseAccountListItem(
            accountName = "Smart Access",
            accountNumber = "062-000 1234 5678",
            primaryAmount = "$00,000,000.00",
            contentDescription = "",
            icon = {
                PreviewIcon(it)
            },
        )

        Divider()

        BaseAccountListItem(
            accountName = "Smart Access",
            accountNumber = "062-000 1234 5678",
            contentDescription = "",
            icon = {
                PreviewIcon(it)
            },
        )

        Divider()

        BaseAccountListItem(
            accountName = "Smart Access",
            accountNumber = null,
            contentDescription = "",
            icon = {
                PreviewIcon(it)
            },
        )

        Divider()

        BaseAccountListItem(
            accountName = "Smart Access",
            accountNumber = null,
            primaryAmount = "$6,381.00",
            secondaryAmount = "$6,515.50",
            contentDescription = "",
            icon = {
                PreviewIcon(it)
            },
            badge = {
            },
        )
    }
}

@Composable
private fun PreviewIcon(modifier: Modifier) {
    AccountPictogram(modifier, null, LumenPictogram.ProductsCreditCard)
}

@Previews
@Composable
fun BaseAccountListItemFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * This has no preview annotation, so it is never rendered. It is kept private alongside the
 * annotated Fenletra preview.
 */
@Composable
private fun BaseAccountListItemBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * This is used only as shimmer text while amounts load; it is never shown as a real balance.
 */
private const val SAMPLE_AMOUNT_FOR_SHIMMER = "$100,000.00"
