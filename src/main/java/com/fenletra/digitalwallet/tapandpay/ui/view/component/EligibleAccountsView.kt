/*
 * Shows a scrollable list of header rows and selectable account rows, with a primary button under
 * it that reports the chosen account. EligibleAccountsView holds the selected position and works
 * out an effective index from it. It passes that index down to EligibleAccountsListView, which
 * draws header entries as text and account entries as radio rows. Tapping a row sends its list
 * position back up and only updates the selection. The button later reads the same position from
 * accountViewItems and passes the account item to onAccountItemSelected, so the list and the
 * button must both index the same list.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountHeaderViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem
import com.fenletra.lumen.avatar.BrandedAvatarImage
import com.fenletra.lumen.avatar.Branding
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.AccountRadioButtonListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun EligibleAccountsView(
    modifier: Modifier = Modifier,
    eligibleAccountsViewItem: EligibleAccountsViewItem,
    onAccountItemSelected: (AccountListViewItem) -> Unit
) {
    // The selection is kept as a position in accountViewItems, not as an account, and survives
    // configuration change and process recreation. Until a row is chosen, or when the saved
    // position is not an account, the first account in the list is used.
    var selectedIndex by rememberSaveable { mutableIntStateOf(-1) }
    val accountViewItems = eligibleAccountsViewItem.accountViewItems
    // Example: for [header, accountA, accountB] with nothing chosen yet, selectedIndex is -1,
    // getOrNull gives null, and effectiveIndex becomes 1 (accountA). After accountB is tapped it
    // becomes 2. If the list has no accounts at all, indexOfFirst returns -1, so no row is marked
    // as selected.
    val effectiveIndex = if (accountViewItems.getOrNull(selectedIndex) is AccountListViewItem) {
        selectedIndex
    } else {
        accountViewItems.indexOfFirst { it is AccountListViewItem }
    }

    Column(
        modifier = modifier
    ) {
        // weight(1f) gives the list whatever height the button does not use, which keeps the
        // button below the list. The click callback only stores the tapped index; nothing is
        // reported until the button is pressed.
        EligibleAccountsListView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            selectedIndex = effectiveIndex,
            eligibleAccountsViewItem = eligibleAccountsViewItem,
            onClickAction = {
                selectedIndex = it
            }
        )
        ButtonPrimary(
            text = eligibleAccountsViewItem.buttonText,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            )
        ) {
            // The selection is only reported when it is an AccountListViewItem; with no accounts in
            // the list, as in the preview, pressing the button does nothing.
            (accountViewItems.getOrNull(effectiveIndex) as? AccountListViewItem)?.let(onAccountItemSelected)
        }
    }
}

@Composable
fun EligibleAccountsListView(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    eligibleAccountsViewItem: EligibleAccountsViewItem,
    onClickAction: (Int) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // itemsIndexed counts header rows as well, so each index is a position in accountViewItems
        // and matches what EligibleAccountsView reads back with getOrNull. An entry that is
        // neither a header nor an account item draws nothing.
        itemsIndexed(eligibleAccountsViewItem.accountViewItems) { index, accountViewItem ->
            when (accountViewItem) {
                is AccountHeaderViewItem -> EligibleAccountHeaderView(
                    modifier = Modifier.fillMaxWidth(),
                    viewItem = accountViewItem
                )

                is AccountListViewItem -> EligibleAccountListItemView(
                    modifier = Modifier.fillMaxWidth(),
                    index = index,
                    availableFundsText = eligibleAccountsViewItem.availableFundText,
                    viewItem = accountViewItem,
                    selected = selectedIndex == index,
                    onClickAction = { onClickAction(it) }
                )
            }
        }
    }
}

/**
 * Draws one account as a radio row with a divider under it. A tap reports this row's list index,
 * not the account itself, so the parent decides what is selected.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EligibleAccountListItemView(
    modifier: Modifier = Modifier,
    index: Int,
    availableFundsText: String,
    viewItem: AccountListViewItem,
    selected: Boolean,
    onClickAction: (Int) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A missing display name or available-funds value is shown as empty text. The display name
        // is also used as the content description, and the avatar is the same for every account.
        AccountRadioButtonListItem(
            isSelected = selected,
            onSelect = { onClickAction(index) },
            icon = {
                BrandedAvatarImage(branding = Branding.Cba)
            },
            modifier = Modifier.fillMaxWidth(),
            accountName = viewItem.account.displayName ?: "",
            accountNumber = viewItem.account.cardNumber,
            primaryAmountLabel = availableFundsText,
            primaryAmount = viewItem.account.availableFunds ?: "",
            contentDescription = viewItem.account.displayName ?: "",
        )
        Divider()
    }
}

@Composable
fun EligibleAccountHeaderView(
    modifier: Modifier = Modifier,
    viewItem: AccountHeaderViewItem
) {
    // Page horizontal padding lines the header text up with the button. The vertical padding
    // spaces it from the account rows around it.
    TextBody(
        text = viewItem.text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing300
            ),
    )
}

@Preview
@Composable
fun EligibleAccountsViewPreview() {
    FenletraTheme {
        // The account list and all texts are empty, so no rows are drawn and only the blank button
        // shows.
        EligibleAccountsView(
            eligibleAccountsViewItem = EligibleAccountsViewItem(
                accountViewItems = emptyList(),
                availableFundText = "",
                buttonText = "",
            ),
            modifier = Modifier,
            onAccountItemSelected = {},
        )
    }
}
