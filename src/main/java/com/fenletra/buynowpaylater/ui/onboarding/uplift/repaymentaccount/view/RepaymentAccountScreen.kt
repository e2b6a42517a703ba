/*
 * Shows a full-screen list for picking the repayment account, inside a top app bar scaffold whose
 * back callback and close action both call onClose. The LazyColumn has one header item with a
 * heading and body text, then one row per eligible account, then a trailing spacer. The heading
 * and body use viewState.contents when it and the field are non-null, and otherwise fall back to
 * string resources. Each row passes its own model to onAccountSelected when tapped, and the screen
 * only reads viewState. List positions are tagged for accessibility: the header texts take 0 and
 * 1, and accounts start at 2.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract.RepaymentAccountViewState
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.extensions.toContentDescription
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel.AccountSelectableModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountPictogram
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RepaymentAccountScreen(
    viewState: RepaymentAccountViewState,
    modifier: Modifier = Modifier,
    onAccountSelected: (AccountSelectableModel) -> Unit = {},
    onClose: () -> Unit = {}
) {
    val closeIcon: LumenIcon = LumenIcon.Close

    // navigationIcon is null, so there is no leading icon and the close button is the only visible
    // way out; onBackClicked is also routed to onClose so both paths end the same way.
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.buy_now_pay_later_empty_title),
        onBackClicked = onClose,
        navigationIcon = null,
        actions = persistentListOf(
            NavBarActionItem(
                icon = closeIcon.size24,
                onClickAction = onClose,
                contentDescription = stringResource(id = com.fenletra.netbank.ui.base.R.string.btn_close)
            )
        ),
        pageContent = {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .testTag("RepaymentAccountList"),
            ) {
                // Heading and body share one lazy item so they scroll as one block, but each text
                // gets its own list position, 0 and 1.
                item {
                    TextHeadingPrimary(
                        text = viewState.contents?.header ?: stringResource(id = R.string.buy_now_pay_later_repayment_header_title_onboarding),
                        modifier = Modifier.lazyListItemPosition(INDEX_FIRST),
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                    TextBody(
                        text = viewState.contents?.body ?: stringResource(id = R.string.buy_now_pay_later_repayment_description_onboarding),
                        modifier = Modifier.lazyListItemPosition(INDEX_SECOND)
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                }
                // Account positions are shifted past the two header texts: the account at index 0
                // gets position 2 and the one at index 2 gets position 4. An empty
                // eligibleAccounts renders only the header and the bottom spacer.
                itemsIndexed(viewState.eligibleAccounts) { index, eligibleAccount ->
                    SimpleAccountListItem(
                        modifier = Modifier.lazyListItemPosition(index + INDEX_OFFSET),
                        model = eligibleAccount,
                        onAccountSelected = onAccountSelected,
                        contentDescription = eligibleAccount.toContentDescription()
                    )
                    // Dividers only go between rows. With three accounts, indices 0 and 1 get one
                    // and index 2 (size - 1) does not, so no divider follows the last row.
                    if (index < viewState.eligibleAccounts.size - 1) {
                        Divider()
                    }
                }
                // Bottom spacing after the last row, kept outside the rows so it is not tied to
                // any account's position.
                item {
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                }
            }
        }
    )
}

/**
 * Design-time preview fed with the sample greatState.
 */
@Previews
@Composable
fun RepaymentAccountScreenPreview() {
    HoneycombTheme {
        RepaymentAccountScreen(
            viewState = RepaymentAccountViewState.greatState
        )
    }
}

/**
 * The whole row is one button-role click target that passes its model back, and the caller-built
 * description is set on the row's semantics. Padding comes after clickable in the chain, so the
 * padded area is part of the touch target.
 */
@Composable
internal fun SimpleAccountListItem(
    modifier: Modifier = Modifier,
    model: AccountSelectableModel,
    onAccountSelected: (AccountSelectableModel) -> Unit,
    contentDescription: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics { this.contentDescription = contentDescription }
            .clickable(
                enabled = true,
                role = Role.Button,
                onClick = { onAccountSelected(model) },
            )
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
    ) {
        // Weight 1 makes this inner row take all width left after the spacer and chevron, which
        // keeps the chevron pinned to the end edge.
        Row(
            modifier = Modifier
                .weight(WEIGHT_MEASURE_LATER)
                .fillMaxWidth()
        ) {
            // The pictogram is centered vertically against the three stacked text lines beside it.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                AccountIcon(
                    identifier = model.accountPictogramIdentifier,
                )
            }
            Column {
                TextBodyBold(
                    text = model.accountName,
                    modifier = Modifier.testTag("RepaymentAccountName")
                )
                TextBody(
                    text = model.accountNumber,
                    modifier = Modifier.testTag("RepaymentAccountNumber"),
                    color = LumenTheme.colors.onSurfaceVariant
                )
                // The raw balance is turned into display text by
                // ValueFormatterAmount.finalFormattedValue before it is shown.
                TextBody(
                    text = ValueFormatterAmount.finalFormattedValue(model.accountBalance),
                    modifier = Modifier.testTag("RepaymentAccountAmount"),
                    color = LumenTheme.colors.onSurfaceVariant
                )
            }
        }
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingContainerLarge))
        Chevron(
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

/**
 * Draws the account pictogram at the minimum tappable size, with end padding that separates it
 * from the text. A null identifier falls back to GENERIC, so the icon slot is always filled, and
 * the placeholder is circle-shaped.
 */
@Composable
fun AccountIcon(
    identifier: AccountPictogramIdentifier?,
) {
    AccountPictogram(
        modifier = Modifier
            .padding(end = LumenTheme.dimensions.spacingContainerLarge)
            .size(LumenTheme.dimensions.sizingTappableMinimum)
            .placeholder(
                shape = CircleShape
            ),
        showAccountPicto = true,
        accountPictogramIdentifier = identifier ?: AccountPictogramIdentifier.GENERIC
    )
}

/**
 * Accessibility list positions of the header heading and body.
 */
private const val INDEX_FIRST = 0
private const val INDEX_SECOND = 1

// Header title and body take the first two list positions
private const val INDEX_OFFSET = 2
/**
 * Weight used by the row's inner content so it fills the width that remains.
 */
private const val WEIGHT_MEASURE_LATER = 1f
