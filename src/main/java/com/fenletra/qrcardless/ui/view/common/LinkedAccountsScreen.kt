/*
 * Shows a full-screen picker of linked accounts: a navigation bar on top and a scrolling list with
 * one radio-button tile per account. LinkedAccountsScreen passes the currently selected tile and
 * the account list down to AccountContentContainer, which renders one AccountItem per account.
 * Each AccountItem builds a display tile from its AccountData and marks it selected when its
 * account number equals the selected tile's. Tapping a row does not change selection here; it only
 * reports a QrAccountTileData through the callback, so the caller must supply the new
 * selectedAccountTile.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccountRadioButton
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData

/**
 * Screen for displaying list of linked accounts.
 *
 * Allows users to select linked accounts from the list.
 *
 * @param navTitle          The title of the navigation bar.
 * @param accountDataList   The list of linked accounts.
 * @param onBackButtonClicked Callback for when the back button is clicked.
 * @param onAccountItemClicked  Callback for when an account in the list is clicked.
 */
@Composable
fun LinkedAccountsScreen(
    navTitle: String,
    selectedAccountTile: AccountTileData,
    accountDataList: List<AccountData>,
    onBackButtonClicked: () -> Unit,
    onAccountItemClicked: (QrAccountTileData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        NavigationBar(
            title = navTitle,
            onBackClicked = onBackButtonClicked,
        )

        // The same selectedAccountTile reaches every row, which is how exactly the matching row
        // shows as selected.
        AccountContentContainer(
            data = selectedAccountTile,
            list = accountDataList,
            onAccountItemClicked = onAccountItemClicked,
        )
    }
}

/**
 * Renders lazily, so only visible rows are composed; an empty list leaves the area below the
 * navigation bar blank.
 */
@Composable
private fun AccountContentContainer(
    data: AccountTileData,
    list: List<AccountData>,
    onAccountItemClicked: (QrAccountTileData) -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        items(list) { selectedAccount ->
            AccountItem(
                data,
                selectedAccount,
                accountClicked = onAccountItemClicked,
            )
        }
    }
}

@Composable
fun AccountItem(
    selectedAccountTile: AccountTileData,
    accountData: AccountData,
    accountClicked: (QrAccountTileData) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The BSB and account number are run through the value formatters, with the number
        // converted via toString first; the pictogram is always GENERIC, whatever the account.
        val accountTile = AccountTileData(
            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            accountBsb = ValueFormatterBsb.finalFormattedValue(accountData.accountBsb),
            accountName = accountData.accountName,
            accountNumber = ValueFormatterAccountNumber.finalFormattedValue(accountData.accountNumber.toString()),
            accountAvailableFunds = accountData.accountAvailableFunds,
            accountBalance = accountData.accountBalance
        )
        // The click payload pairs the formatted tile with the unformatted identifiers from
        // AccountData. The selection check compares formatted numbers, so a row is marked only if
        // selectedAccountTile.accountNumber already holds the number in the form
        // finalFormattedValue produces; an unformatted value selects nothing.
        TileAccountRadioButton(
            onClick = {
                accountClicked(
                    QrAccountTileData(
                        selectedAccount = accountTile,
                        productCode = accountData.productCode,
                        accountNumberHash = accountData.accountNumberHash,
                        accountNumberWithBsb = accountData.accountNumberWithBsb,
                        formattedAccountNumber = accountData.formattedAccountNumber
                    )
                )
            },
            accountTileData = accountTile,
            isSelected = selectedAccountTile.accountNumber == accountTile.accountNumber
        )

        // A divider follows every row, including the last.
        Divider()
    }
}
