/*
 * Shows investment accounts under a large top app bar so the user can pick one for closed account
 * statements. The selector puts a section header first, then one row per account, in a lazy
 * column. Each row passes its account to onAccountClicked, and the back action calls
 * onBackClicked. Test tags on the scaffold, the header and each row let UI tests find them, and
 * each row's tag includes its list index.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * These tag values are shared with UI tests. The account tag is a prefix that each row extends
 * with its index.
 */
const val CLOSED_ACCOUNT_STATEMENTS_TOOLBAR_TAG = "investmentStatementsAppBarScaffold"
const val CLOSED_ACCOUNT_STATEMENTS_HEADER_TAG = "closedAccountStatementsHeaderTag"
const val CLOSED_ACCOUNT_STATEMENTS_ACCOUNT_TAG = "closedAccountStatementsAccountTag"

@Composable
internal fun ClosedAccountsStatementsAccountSelector(
    data: List<InvestmentAccount>,
    onAccountClicked: (InvestmentAccount) -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag(CLOSED_ACCOUNT_STATEMENTS_TOOLBAR_TAG),
        title = "Everyday Investing",
        onBackClicked = onBackClicked,
    ) {
        // Padding from the scaffold's content parameter (it) keeps the list clear of the app bar.
        // The caller's modifier is also applied again to the header.
        LazyColumn(
            modifier = modifier
                .padding(it)
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxSize(),
        ) {
            // The header is a single item, so it scrolls with the accounts. With an empty data
            // list, only the header shows.
            item {
                SectionHeader(
                    heading = "Closed account statements",
                    modifier = modifier
                        .background(LumenTheme.colors.surfaceDefault)
                        .testTag(CLOSED_ACCOUNT_STATEMENTS_HEADER_TAG),
                )
            }

            // itemsIndexed passes each position along. For example, the third account gets index 2
            // and the tag closedAccountStatementsAccountTag_2.
            itemsIndexed(data) { accountIndex, account ->
                ClosedAccountItem(
                    account = account,
                    index = accountIndex,
                    onAccountClicked = onAccountClicked,
                )
            }
        }
    }
}

@Composable
internal fun ClosedAccountItem(
    account: InvestmentAccount,
    index: Int,
    modifier: Modifier = Modifier,
    onAccountClicked: (InvestmentAccount) -> Unit,
) {
    // The row container uses the container colour, while the list item on top uses the default
    // surface colour.
    Column(
        modifier = modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arguments are passed by position: null, the account name, the account number, the
        // modifier and the click lambda. The click lambda captures this row's account, and the
        // trailing lambda is empty.
        ListItem(
            null,
            account.accountName,
            account.accountNumber,
            Modifier
                .clip(RoundedCornerShape(LumenTheme.dimensions.spacing050))
                .testTag("${CLOSED_ACCOUNT_STATEMENTS_ACCOUNT_TAG}_$index")
                .background(LumenTheme.colors.surfaceDefault),
            { onAccountClicked(account) },
        ) {
        }
        // A divider follows every row, including the last one.
        Divider(
            type = DividerType.SMALL_PRIMARY,
        )
    }
}

/**
 * Wraps the selector in FenletraTheme and gives it callbacks that do nothing, so only the supplied
 * accounts vary.
 */
@Previews
@Composable
internal fun ClosedAccountsStatementsAccountSelectorPreview(
    data: List<InvestmentAccount>,
) {
    FenletraTheme {
        ClosedAccountsStatementsAccountSelector(
            data = data,
            onAccountClicked = {},
            onBackClicked = {},
        )
    }
}
