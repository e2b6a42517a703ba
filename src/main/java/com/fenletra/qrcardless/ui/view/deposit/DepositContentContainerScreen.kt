/*
 * Shows saved deposits as a scrolling list: a title header followed by one tappable card for each
 * PreStageDeposit. DepositContentContainerScreen builds the LazyColumn, and each card is a
 * DepositAccountItem surface whose text comes from AccountItemContent. A tap hands that card's
 * deposit back through onItemClicked. Spacing and colours come from HoneycombTheme, and test tags
 * mark each piece for UI tests.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R

@Composable
fun DepositContentContainerScreen(
    preStageDepositList: List<PreStageDeposit>,
    onItemClicked: (PreStageDeposit) -> Unit
) = LazyColumn(
    modifier = Modifier.fillMaxWidth()
) {
    // The title is an ordinary first item, so it scrolls away with the cards rather than staying
    // pinned, and it still shows when the deposit list is empty.
    item {
        DepositTitleView()
    }
    // No key is given, so rows are tracked by position: one card per list entry in list order, and
    // duplicate entries give duplicate cards.
    items(preStageDepositList) { preStageDeposit ->
        DepositAccountItem(preStageDeposit, onItemClicked)
    }
}

@Composable
internal fun DepositTitleView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(
        top = HoneycombTheme.dimensions.spacing3x,
        bottom = HoneycombTheme.dimensions.spacing2x
    )) {
        Text16EmphasisLeft(
            stringResource(
                R.string.saved_deposit_title
            ),
            modifier = Modifier.testTag("qrSavedDepositTitle")
        )
        Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing2x))
        Text14Left(
            stringResource(R.string.deposits_availability_time_48),
            textColor = HoneycombTheme.colors.textSecondary,
            modifier = Modifier.testTag("qrsavedDepositMsg")
        )
    }
}

/**
 * Every card carries the same "editSavedDepositBtn" test tag, so with two or more deposits a test
 * must pick among several matching nodes. The click lambda captures this card's deposit, so the
 * callback gets the exact object that was rendered.
 */
@Composable
internal fun DepositAccountItem(
    preStageDeposit: PreStageDeposit,
    onItemClicked: (PreStageDeposit) -> Unit
) = Surface(
    modifier = Modifier
        .padding(bottom = HoneycombTheme.dimensions.spacing1x)
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable(onClick = { onItemClicked(preStageDeposit) })
        .testTag("editSavedDepositBtn"),
    color = HoneycombTheme.colors.background,
    elevation = HoneycombTheme.dimensions.spacing0_5x
) {
    AccountItemContent(preStageDeposit)
}

@Composable
private fun AccountItemContent(preStageDeposit: PreStageDeposit) = Column(
    modifier = Modifier.padding(
        top = HoneycombTheme.dimensions.spacing2x,
        bottom = HoneycombTheme.dimensions.spacing2x,
        start = HoneycombTheme.dimensions.spacing3x,
        end = HoneycombTheme.dimensions.spacing3x
    )
) {
    Text14EmphasisLeft(preStageDeposit.accountName,
        modifier = Modifier.testTag("qrDepositSavedAccountName"))
    Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing0_5x))
    Text14Left(preStageDeposit.formattedAccountNumber,
        textColor = HoneycombTheme.colors.textSecondary,
        modifier = Modifier.testTag("qrSavedDepositFormatedAccNum")
    )
    // The comment row and its spacer are added only for non-empty text, so a deposit without a
    // comment ends right after the account number with no trailing gap.
    if (preStageDeposit.transactionComment.isNotEmpty()) {
        Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing1x))
        Text14Left(preStageDeposit.transactionComment,
            modifier = Modifier.testTag("qrDepositSavedTransComment"))
    }
}
