/*
 * Renders pre-staged deposits into a lazy list: showPreStagedDeposit picks either an empty-state
 * block or the populated list, which places a header block before one clickable row per deposit.
 * Each row chooses a credit-card or bank-account pictogram, shows the account name with the
 * account number plus any comment on a second line, and sends both row taps and its continue
 * button to the same callback.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.view.lumen.common.emptyPageContent

/**
 * An account number must be exactly this long before the credit-card pictogram is considered.
 */
private const val CARD_NUMBER_LENGTH = 16

@Composable
private fun PreStageDepositItem(
    preStageDeposit: PreStageDeposit,
    onItemClicked: (PreStageDeposit) -> Unit
) {
    // An empty comment leaves only the account number, so no blank second line appears.
    val additionalInfo = if (preStageDeposit.transactionComment.isEmpty()) {
        preStageDeposit.formattedAccountNumber
    } else {
        "${preStageDeposit.formattedAccountNumber}\n${preStageDeposit.transactionComment}"
    }

    Column {
        ListItem(
            (if (isCreditCardAccount(preStageDeposit)) {
                LumenPictogram.ProductsCreditCard
            } else {
                LumenPictogram.ProductsBankAccounts
            }).size40,
            preStageDeposit.accountName,
            additionalInfo,
            onClick = { onItemClicked(preStageDeposit) },
            descriptionStyle = captionStyle
        ) {
            // This button calls the same callback as the row, so either tap hands the caller the
            // same deposit.
            ButtonTertiary(
                text = stringResource(R.string.continueBtn),
                modifier = Modifier.placeholderNone(),
                onClick = { onItemClicked(preStageDeposit) }
            )
        }
        Divider()
    }
}

// Card-sized account numbers count as credit cards unless the account is a DDA or a third party deposit.
private fun isCreditCardAccount(account: PreStageDeposit): Boolean =
    with(account) {
        // For example, a 16-character number with type "DDA" still gets the bank-account
        // pictogram.
        accountNumber.length == CARD_NUMBER_LENGTH &&
            accountType != "DDA" &&
            linkageIndicator != "Third Party Deposit"
    }

private fun LazyListScope.preStageDepositList(
    list: List<PreStageDeposit>,
    onItemClicked: (PreStageDeposit) -> Unit
) {
    // The header reuses the empty-page block with the saved-deposit texts and is emitted once,
    // before the rows.
    emptyPageContent(
        R.string.saved_deposit_header,
        R.string.saved_common_message_description
    )

    items(list) { deposit ->
        PreStageDepositItem(
            preStageDeposit = deposit,
            onItemClicked = onItemClicked
        )
    }
}

fun LazyListScope.showPreStagedDeposit(
    preStageDepositList: List<PreStageDeposit>,
    onItemClicked: (PreStageDeposit) -> Unit
) {
    // With no deposits, only the empty-state texts are shown; no header or rows are added.
    if (preStageDepositList.isEmpty()) {
        emptyPageContent(
            R.string.empty_pre_stage_deposit_heading, R.string.empty_pre_stage_deposit_subheading
        )
    } else {
        preStageDepositList(list = preStageDepositList, onItemClicked = onItemClicked)
    }
}
