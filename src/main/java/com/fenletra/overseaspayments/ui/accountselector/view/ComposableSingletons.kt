/*
 * Renders the account selector screen in the Compose tooling preview with fixed sample data. It
 * builds five sample accounts, wraps them in a view state together with the screen's title and
 * button text, and passes in empty callbacks, so the preview only shows how the screen looks and
 * does nothing when tapped.
 */
package com.fenletra.overseaspayments.ui.accountselector.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.overseaspayments.business.model.AccountSelectorContent
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorViewState

/**
 * The preview tooling calls this function without arguments, so all of its data is built inside
 * the function.
 */
@Preview
@Composable
internal fun AccountSelectorScreenPreview() {
    // Every sample item has isSelected set to true and has a different accountNumber, while all
    // share the same subtitle and amounts. The second item sets isInError to true and the fourth
    // uses the BUSINESS pictogram, so one preview shows both the error style and the business
    // style next to the generic one.
    val items = persistentListOf(
        AccountSelectorItem(
            title = "Alex",
            accountNumber = "06200013308075",
            subtitle = "0620-0013308075",
            availableAmount = "$1,999.00",
            currentAmount = "$1,997.00",
            currencyCode = "AUD",
            isInError = false,
            pictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            isSelected = true
        ),
        AccountSelectorItem(
            title = "Sam",
            accountNumber = "06200013308076",
            subtitle = "0620-0013308075",
            availableAmount = "$1,999.00",
            currentAmount = "$1,997.00",
            currencyCode = "AUD",
            isInError = true,
            pictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            isSelected = true
        ), AccountSelectorItem(
            title = "Jordan",
            accountNumber = "06200013308077",
            subtitle = "0620-0013308075",
            availableAmount = "$1,999.00",
            currentAmount = "$1,997.00",
            currencyCode = "AUD",
            isInError = false,
            pictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            isSelected = true
        ), AccountSelectorItem(
            title = "Casey",
            accountNumber = "06200013308078",
            subtitle = "0620-0013308075",
            availableAmount = "$1,999.00",
            currentAmount = "$1,997.00",
            currencyCode = "AUD",
            isInError = false,
            pictogramIdentifier = AccountPictogramIdentifier.BUSINESS,
            isSelected = true
        ), AccountSelectorItem(
            title = "Riley",
            accountNumber = "06200013308079",
            subtitle = "0620-0013308075",
            availableAmount = "$1,999.00",
            currentAmount = "$1,997.00",
            currencyCode = "AUD",
            isInError = false,
            pictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            isSelected = true
        )
    )

    // isSelectorShown is false. The three lambdas are empty, so back, next and account taps have
    // no effect in the preview.
    AccountSelectorScreen(
        AccountSelectorViewState(
            isSelectorShown = false,
            accountSelectorItems = items,
            accountSelectorContent = AccountSelectorContent(
                title = "Which account do you want to send from?",
                primaryButtonText = "Next",
            ),
        ), onBackClicked = {
            // Not needed for preview
        },
        onNextClicked = {
            // Not needed for preview
        },
        onAccountSelected = {
            // Not needed for preview
        })
}
