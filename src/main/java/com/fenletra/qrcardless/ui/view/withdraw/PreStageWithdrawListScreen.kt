/*
 * Renders a scrollable list of pre-staged withdrawals, with a heading block followed by one
 * tappable row per entry. PreStageWithdrawListScreen builds a LazyColumn whose first item is
 * WithdrawalTitleView and whose remaining items each pass the entry at that index to
 * PreStageWithdrawalItem. Tapping a row hands that same entry back through onItemClick. Each row
 * shows the account name, formatted number and optional description on the left, and the formatted
 * amount on the right. No state is held here: the caller owns the list and decides what a click
 * does.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14MediumRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R

/**
 * The left text column is the only weighted child in its Row. It therefore takes all the width
 * left after the amount column is measured, so this value matters only relative to other weights.
 */
private const val LEFT_CONTENT_WEIGHTING = 0.7f

/**
 * The UI screen that displays the Pre-staged Withdrawal list
 */
@Composable
fun PreStageWithdrawListScreen(
    modifier: Modifier = Modifier,
    preStageWithdrawList: List<PreStageWithdrawal>,
    onItemClick: (PreStageWithdrawal) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // The heading is its own item, so the row items below index the withdrawal list from zero
        // without an offset.
        item {
            // withdrawal list title
            WithdrawalTitleView()
        }
        // Rows are addressed by position with no key, so Compose ties row state to the index
        // rather than to the entry. The null contentType puts every row in one reuse group. An
        // empty list shows only the heading.
        items(
            count = preStageWithdrawList.size, contentType = { null }
        ) { itemId ->
            PreStageWithdrawalItem(
                preStageWithdrawal = preStageWithdrawList[itemId],
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * The UI screen that displays the view of Pre-staged Withdrawal in List
 */
@Composable
internal fun PreStageWithdrawalItem(
    preStageWithdrawal: PreStageWithdrawal,
    onItemClick: (PreStageWithdrawal) -> Unit,
) {
    // Padding comes before clickable, so the bottom spacing1x gap between rows sits outside the
    // tap area. A tap anywhere inside the row reports the entry this row was built with.
    Surface(
        modifier = Modifier
            .padding(
                bottom = HoneycombTheme.dimensions.spacing1x
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("qrWithdrawalItemClick")
            .clickable(
                onClick = {
                    onItemClick(preStageWithdrawal)
                }
            ),
        color = HoneycombTheme.colors.background
    ) {
        // The Row aligns children to the top, which the amount column overrides for itself further
        // down.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WithdrawRowContent(preStageWithdrawal)
        }
    }
}

/**
 * The UI screen that displays the Content of Withdrawal
 */
@Composable
private fun RowScope.WithdrawRowContent(withdrawal: PreStageWithdrawal) {
    // The left column starts with a spacing2x spacer, so its text lines up with the amount
    // column's spacing2x top padding.
    Column(
        modifier = Modifier.weight(LEFT_CONTENT_WEIGHTING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14EmphasisLeft(withdrawal.accountName, modifier = Modifier.testTag("qrWithdrawalAccName"))
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
        Text14Left(withdrawal.formattedAccountNumber, modifier = Modifier.testTag("qrWithdrawalAccNum"), textColor = HoneycombTheme.colors.textSecondary)
        // When the description is empty, its spacer is skipped too, so no trailing gap is left
        // under the account number.
        if (withdrawal.description.isNotEmpty()) {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text14Left(withdrawal.description, modifier = Modifier.testTag("qrWithdrawalAccDesc"))
        }
    }
    // This column has no weight and is centred vertically. As a result, the amount stays level
    // with the middle of the row whether or not a description line is shown.
    Column(
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing2x,
            top = HoneycombTheme.dimensions.spacing2x
        ).align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // DecimalFormats turns the raw amount into display text.
        Text14MediumRight(
            DecimalFormats.formatAmount(withdrawal.amount),
            modifier = Modifier.testTag("qrWithdrawalAmount")
        )
    }
}

/**
 * The UI screen that displays the Title of Withdrawal
 */
@Composable
internal fun WithdrawalTitleView(modifier: Modifier = Modifier) {
    // The caller's modifier is extended with the vertical padding, so any modifier passed in is
    // kept and the padding is added after it.
    Column(
        modifier = modifier.padding(
            top = HoneycombTheme.dimensions.spacing3x,
            bottom = HoneycombTheme.dimensions.spacing2x
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(
            stringResource(R.string.saved_withdrawal_title),
            modifier = Modifier.testTag("withdrawalTitle")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Left(
            stringResource(R.string.withdrawals_expiry_message),
            modifier = Modifier.testTag("withdrawalMsg"),
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}
