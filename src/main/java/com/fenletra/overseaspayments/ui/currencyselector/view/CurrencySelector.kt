/*
 * Shows a screen for picking one currency from a list of radio-button rows, driven by
 * CurrencySelectorViewModel. CurrencySelector sends the input list, country name and default
 * description to the view model once, collects its view state, and passes row taps back to it as
 * selection events. The view model answers with a pending navigation in the state; an effect
 * clears it with ClearNavigation and then hands the chosen item to the caller through
 * handleNavigation. The content is a scaffold holding a lazy list with a heading, one row per
 * currency and, for non-individual accounts, an info message.
 */
package com.fenletra.overseaspayments.ui.currencyselector.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorViewEvent
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorViewState
import com.fenletra.overseaspayments.ui.currencyselector.model.PendingNavigation
import com.fenletra.overseaspayments.ui.currencyselector.viewmodel.CurrencySelectorViewModel
import com.fenletra.overseaspayments.ui.utils.getCurrencySelectorItem

/**
 * Draws one full-width radio row labelled from the item's code and description, then a divider.
 * The caller decides whether the row is selected, and a tap reports the whole item.
 */
@Composable
fun CurrenciesItemView(
    modifier: Modifier,
    currencyListItem: CurrencySelectorItem,
    isSelected: Boolean,
    onCurrencySelected: (CurrencySelectorItem) -> Unit
) {
    RadioButtonListItem(
        label = getCurrencySelectorItem(
            currencyListItem.currencyCode,
            currencyListItem.currencyDesc
        ),
        selected = isSelected,
        modifier = modifier.fillMaxWidth(),
        onClick = {
            onCurrencySelected(currencyListItem)
        })

    Divider()
}

@Composable
fun CurrencySelector(
    currencyList: List<CurrencySelectorItem>,
    currencySelectorViewModel: CurrencySelectorViewModel,
    countryName: String,
    defaultCurrencyDesc: String,
    onBackClicked: () -> Unit,
    isNonIndividualAccount: Boolean,
    onCurrencySelected: (CurrencySelectorItem) -> Unit
) {
    val viewState = currencySelectorViewModel.viewState.collectAsStateWithLifecycle().value

    // Keyed on Unit, so the data request is sent once when this composable enters composition;
    // later changes to currencyList, countryName or defaultCurrencyDesc are not re-sent.
    LaunchedEffect(Unit) {
        currencySelectorViewModel.onUiEvent(
            CurrencySelectorViewEvent.GetCurrencySelectorData(
                currencyList,
                countryName,
                defaultCurrencyDesc
            )
        )
    }

    // Runs again each time pendingNavigation changes, and does nothing while it is null. The clear
    // event is sent before the callback so the state stops holding this navigation once it has
    // been acted on.
    LaunchedEffect(viewState.pendingNavigation) {
        viewState.pendingNavigation?.let { navigation ->
            currencySelectorViewModel.onUiEvent(uiEvent = CurrencySelectorViewEvent.ClearNavigation)
            handleNavigation(
                pendingNavigation = navigation,
                onItemSelected = onCurrencySelected
            )
        }
    }

    // Row taps do not reach onCurrencySelected directly; they go to the view model, and the caller
    // is only notified once the view model sets a pending navigation that the effect above
    // handles.
    CurrencySelectorContentView(
        viewState,
        onBackClicked, isNonIndividualAccount
    ) {
        currencySelectorViewModel.onUiEvent(
            uiEvent = CurrencySelectorViewEvent.OnCurrencySelected(
                selectedCurrencyItem = it
            )
        )
    }
}

@Composable
private fun CurrencySelectorContentView(
    currencySelectorViewState: CurrencySelectorViewState,
    onBackClicked: () -> Unit,
    isNonIndividualAccount: Boolean,
    onCurrencySelected: (CurrencySelectorItem) -> Unit
) {
    // The title is empty, and back presses go straight to the caller's onBackClicked.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        CurrencySelectorListView(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            currencySelectorViewState,
            isNonIndividualAccount,
            onCurrencySelected
        )
    }
}

@Composable
fun CurrencySelectorListView(
    modifier: Modifier,
    currencySelectorViewState: CurrencySelectorViewState,
    isNonIndividualAccount: Boolean,
    onCurrencySelected: (CurrencySelectorItem) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .testTag("currencyList"),
    ) {
        // The heading takes the tag currencyItem0, so currency rows are tagged from 1 and the tags
        // follow display order.
        item {
            HeaderView(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.spacing400
                    )
                    .testTag("currencyItem0"),
                currencySelectorViewState.currencySelectorAemContent.pageData.pageHeading
            )
        }

        itemsIndexed(
            items = currencySelectorViewState.currencies,
            key = { _, item -> item.currencyCode + item.currencyDesc }) { index, currencyListItem ->
            CurrenciesItemView(
                Modifier.testTag("currencyItem${index + 1}"),
                currencyListItem,
                currencyListItem.isSelected,
                onCurrencySelected = onCurrencySelected
            )
        }

        // This item is always added but draws nothing for individual accounts. Its tag is size +
        // 1, so with 3 currencies the message is tagged currencyItem4.
        item {
            if (isNonIndividualAccount) {
                MessageContextual(
                    style = ContextualMessage.Info(false),
                    text = currencySelectorViewState.currencySelectorAemContent.nonIndividualInfo.nonIndividualInfoText.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            vertical = LumenTheme.dimensions.spacing200,
                        )
                        .testTag("currencyItem${currencySelectorViewState.currencies.size + 1}")
                )
            }
        }
    }
}

@Composable
fun HeaderView(modifier: Modifier, headerText: String) {
    TextHeadingPrimary(
        text = headerText,
        modifier = modifier,
    )
}

fun handleNavigation(
    pendingNavigation: PendingNavigation,
    onItemSelected: (CurrencySelectorItem) -> Unit
) {
    // The branch shown passes the item carried by NavigateToFxCalculator to the callback.
    when (pendingNavigation) {
        is PendingNavigation.NavigateToFxCalculator -> {
            onItemSelected(pendingNavigation.selectedCurrencyItem)
        }
    }
}

@Preview
@Composable
fun PreviewCurrencySelector() {
    FenletraTheme {
        // The preview uses an empty list, empty strings and a view model from hiltViewModel, so
        // the list shows no currency rows and no info message.
        CurrencySelector(listOf(), hiltViewModel(), "", "", {}, false) {

        }
    }
}
