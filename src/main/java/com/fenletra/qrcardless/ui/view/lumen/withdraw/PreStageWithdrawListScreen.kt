/*
 * Builds the lazy-list content for saved withdrawals from a list and a click callback supplied by
 * the caller, and keeps no state of its own. The public extension chooses between a headed section
 * of rows and an empty-state page. The section adds a header and then one row per withdrawal. Each
 * row passes its own withdrawal to the shared callback.
 */
package com.fenletra.qrcardless.ui.view.lumen.withdraw

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.view.lumen.common.emptyPageContent

/**
 * A single saved withdrawal row showing the account, the amount
 * and a continue button
 */
@Composable
private fun PreStageWithdrawalItem(
    preStageWithdrawal: PreStageWithdrawal,
    onItemClick: (PreStageWithdrawal) -> Unit
) {
    // Every row uses the same bank-account pictogram at size 40, whatever the withdrawal.
    val pictos = LumenPictogram.ProductsBankAccounts.size40
    // The description puts the formatted account number and amount on two lines. The row's onClick
    // and the trailing button both call onItemClick with this item, so tapping either does the
    // same thing.
    ListItem(
        leadingIcon = pictos,
        label = preStageWithdrawal.accountName,
        description = "${preStageWithdrawal.formattedAccountNumber} " +
            "\n${DecimalFormats.formatAmount(preStageWithdrawal.amount)}",
        onClick = { onItemClick(preStageWithdrawal) },
        descriptionStyle = captionStyle,
        trailingContent = {
            ButtonTertiary(
                text = stringResource(R.string.continueBtn),
                modifier = Modifier.placeholderNone(),
                onClick = { onItemClick(preStageWithdrawal) }
            )
        }
    )
}

/**
 *  Saved withdrawal List screen will be displayed if list of Preloaded stage withdrawal data
 *  Is not empty, otherwise the empty page content is shown
 */
fun LazyListScope.preStageWithdrawListScreen(
    preStageWithdrawList: List<PreStageWithdrawal>,
    onItemClick: (PreStageWithdrawal) -> Unit
) {
    // An empty list shows only the empty-state title and description, with no header and no rows.
    if (preStageWithdrawList.isNotEmpty()) {
        preStageWithdrawalListSection(preStageWithdrawList, onItemClick)
    } else {
        emptyPageContent(
            R.string.saved_withdrawal_empty_message_title,
            R.string.saved_withdrawal_empty_message_description
        )
    }
}

/**
 * Preloaded withdrawal header followed by
 * the listed items, each with a divider
 */
private fun LazyListScope.preStageWithdrawalListSection(
    preStageWithdrawList: List<PreStageWithdrawal>,
    onItemClick: (PreStageWithdrawal) -> Unit
) {
    // emptyPageContent is reused with different strings to serve as the header above the rows.
    emptyPageContent(
        R.string.saved_withdrawal_message_title,
        R.string.saved_common_message_description
    )
    // Each withdrawal becomes one lazy item holding its row followed by a divider. No key is
    // given, so items are tracked by position.
    items(
        items = preStageWithdrawList,
        itemContent = { preStageWithdrawal: PreStageWithdrawal ->
            PreStageWithdrawalItem(preStageWithdrawal = preStageWithdrawal, onItemClick)
            Divider()
        }
    )
}
