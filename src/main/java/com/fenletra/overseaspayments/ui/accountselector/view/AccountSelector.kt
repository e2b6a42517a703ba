/*
 * Builds the Jetpack Compose screen where the user picks one account from a list and then
 * continues. AccountSelectorComposable collects state from the screen's view model and from a
 * shared view model, and sends LoadAccounts each time the shared selected item changes. It also
 * hands any pending navigation to the caller and then clears it. AccountSelectorScreen puts a top
 * app bar scaffold around the content, which shows a spinner while loading and the account list
 * with a next button whenever items exist. Selections and next clicks are never applied here; they
 * go back to the view model as UI events.
 */
package com.fenletra.overseaspayments.ui.accountselector.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.AccountRadioButtonListItem
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.overseaspayments.business.model.AccountSelectorContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorUiEvent
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorViewState
import com.fenletra.overseaspayments.ui.accountselector.model.PendingNavigation
import com.fenletra.overseaspayments.ui.accountselector.viewmodel.AccountSelectorViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun AccountCard(
    modifier: Modifier,
    accountSelectorItem: AccountSelectorItem,
    onSelectedChange: (Boolean) -> Unit
) {
    // The test tag is built from the formatted account number, so tests can find a card by the
    // number the user sees. The account name also serves as the card's content description.
    AccountRadioButtonListItem(
        isSelected = accountSelectorItem.isSelected,
        onSelect = onSelectedChange,
        icon = {
            AccountIcon(modifier = it, accountSelectorItem.accountPictogramIdentifier.getResId())
        },
        modifier = modifier.fillMaxSize().testTag("accountNumber${accountSelectorItem.formattedAccountNumber}"),
        accountName = accountSelectorItem.name,
        accountNumber = accountSelectorItem.formattedAccountNumber,
        primaryAmount = accountSelectorItem.availableAmount,
        secondaryAmount = accountSelectorItem.balanceAmount,
        contentDescription = accountSelectorItem.name,
    )
}

@Composable
private fun AccountIcon(
    modifier: Modifier,
    @DrawableRes resId: Int,
) {
    // The pictogram gets an empty content description, so screen readers rely on the account name
    // set on the enclosing card.
    Image(
        imageVector = ImageVector.vectorResource(resId),
        contentDescription = "",
        modifier = modifier
    )
}

@Composable
private fun AccountList(
    modifier: Modifier,
    nextButtonTitle: String,
    items: ImmutableList<AccountSelectorItem>,
    onAccountSelected: (AccountSelectorItem) -> Unit,
    onNextClicked: () -> Unit,
) {
    LazyColumn(modifier = modifier.testTag("accountList")) {
        // Each item is keyed by its account number, so the numbers must be unique within the list,
        // because LazyColumn rejects duplicate keys. Stable keys also keep each row's state when
        // the list changes.
        itemsIndexed(items, key = { _, item -> item.accountNumber }) { index, item ->
            AccountCard(
                modifier = Modifier.testTag("accountItem$index"),
                accountSelectorItem = item,
                onSelectedChange = remember { { _: Boolean -> onAccountSelected(item) } },
            )
            // Dividers go only between rows; for example, three accounts give two dividers and
            // none after the last row.
            if (index != items.lastIndex) Divider()
        }
        // The button is the last lazy item, so it scrolls with the list instead of staying fixed.
        // Its tag continues the row numbering: with three accounts the rows are accountItem0 to
        // accountItem2 and the button is accountItem3.
        item {
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
            NextButton(Modifier.testTag("accountItem${items.size}"), nextButtonTitle, onNextClicked)
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
        }
    }
}

@Composable
internal fun AccountSelectorComposable(
    accountSelectorViewModel: AccountSelectorViewModel,
    overseasPaymentsSharedViewModel: OverseasPaymentsSharedViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (AccountSelectorItem?) -> Unit,
) {
    // Collecting with the lifecycle pauses updates while the host is below the started state.
    val viewState = accountSelectorViewModel.viewState.collectAsStateWithLifecycle().value
    val sharedViewState = overseasPaymentsSharedViewModel.viewState.collectAsStateWithLifecycle().value

    // The remember call has no key, so this lambda keeps the view model from the first composition
    // even if a different instance is passed later.
    val onNextButtonClicked: () -> Unit = remember {
        { accountSelectorViewModel.onUiEvent(AccountSelectorUiEvent.NavigateNext) }
    }

    // This effect runs on first composition and again whenever the shared selected item changes.
    // The earlier choice is passed along so the loaded list can reflect it.
    LaunchedEffect(sharedViewState.accountSelectorItem) {
        accountSelectorViewModel.onUiEvent(AccountSelectorUiEvent.LoadAccounts(sharedViewState.accountSelectorItem))
    }

    // The effect is keyed on the pending navigation, so it also runs when the navigation is null.
    // In that case handleNavigation does nothing, but ClearNavigation is still sent.
    LaunchedEffect(viewState.navigation) {
        handleNavigation(viewState.navigation, onNextClicked)
        // Consume the pending navigation so it is handled only once
        accountSelectorViewModel.onUiEvent(AccountSelectorUiEvent.ClearNavigation)
    }

    // Keying on the view model means a new instance gets a new lambda, unlike the next-button
    // callback above.
    val onAccountSelected: (AccountSelectorItem) -> Unit = remember(accountSelectorViewModel) {
        { item -> accountSelectorViewModel.onUiEvent(AccountSelectorUiEvent.OnAccountSelected(item)) }
    }

    AccountSelectorScreen(
        viewState,
        onBackClicked,
        onAccountSelected,
        onNextButtonClicked
    )
}

@Composable
private fun AccountSelectorContent(
    modifier: Modifier,
    state: AccountSelectorViewState,
    onAccountSelected: (AccountSelectorItem) -> Unit,
    onNextClicked: () -> Unit
) {
    // The spinner and the list are decided separately, so both are composed if items exist while
    // isLoading is true.
    when {
        state.isLoading -> LoadingScreen(modifier = modifier)
    }

    // With no items, only the spinner, if loading, or nothing at all appears under the bar.
    if (state.accountSelectorItems.isNotEmpty()) {
        // The title from loaded content wins. The string resource is used when the content or its
        // button title is null.
        val nextButtonTitle = state.accountSelectorContent?.nextButtonTitle
            ?: stringResource(R.string.account_selector_next_button)
        AccountList(modifier, nextButtonTitle, state.accountSelectorItems, onAccountSelected, onNextClicked)
    }
}

@Composable
@Preview
fun AccountSelectorPreview() {
    // The preview has an empty list, so no account rows or next button are drawn.
    FenletraTheme {
        AccountSelectorScreen(
            accountSelectorViewState = AccountSelectorViewState(
                accountSelectorItems = persistentListOf(),
                accountSelectorContent = AccountSelectorContent(
                    heading = "Select Account",
                    nextButtonTitle = "Next",
                )
            ),
            onBackClicked = {},
            onAccountSelected = {},
            onNextClicked = {},
        )
    }
}

@Composable
internal fun AccountSelectorScreen(
    accountSelectorViewState: AccountSelectorViewState,
    onBackClicked: () -> Unit,
    onAccountSelected: (AccountSelectorItem) -> Unit,
    onNextClicked: () -> Unit
) {
    // The heading follows the same rule as the button title: loaded content first, then the string
    // resource.
    LargeTopAppBarScaffold(
        title = accountSelectorViewState.accountSelectorContent?.heading
            ?: stringResource(R.string.account_selector_title),
        onBackClicked = onBackClicked,
        actions = persistentListOf(),
    ) { innerPadding ->
        AccountSelectorContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            accountSelectorViewState,
            onAccountSelected,
            onNextClicked,
        )
    }
}

@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The "spinner" tag lets tests check the loading state.
        Spinner(Modifier
            .align(Alignment.Center)
            .testTag("spinner"))
    }
}

@Composable
internal fun NextButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The page's horizontal padding is added to whatever modifier the caller supplies.
    ButtonPrimary(
        text = text,
        modifier = modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        onClick = onClick,
    )
}

private fun handleNavigation(
    pendingNavigation: PendingNavigation?,
    onNextClicked: (AccountSelectorItem?) -> Unit,
) {
    // Null means no navigation is pending. NavigateNext passes its selected account, which may
    // itself be null, to the caller.
    when (pendingNavigation) {
        is PendingNavigation.NavigateNext -> onNextClicked.invoke(pendingNavigation.selectedAccount)
        null -> Unit
    }
}
