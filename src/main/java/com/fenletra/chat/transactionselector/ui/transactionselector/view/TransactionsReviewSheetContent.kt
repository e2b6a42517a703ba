/*
 * Renders the review sheet as a full-size Scaffold with a top bar, a full-width primary review
 * button pinned at the bottom, and a transaction list filling the middle. Button and list actions
 * become TransSelEvent values passed to viewModel.onUiEvent, so the class only wires constructor
 * values into composables. The scroll state, focus requester and the lastItem and requestFocus
 * holders are passed straight through to TransactionDetailsList, so the caller owns them. Header
 * and button label text come from Ref holders, read each time the matching slot composes.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import kotlin.jvm.internal.Ref

internal class TransactionsReviewSheetContent(
    private val state: TransactionSelectorContract.TransSelViewState,
    private val onNavigateToConfirmScreen: () -> Unit,
    private val viewModel: TransactionSelectorUpliftViewModel,
    private val selectionHeader: Ref.ObjectRef<String>,
    private val onBackClicked: () -> Unit,
    private val reviewButtonText: String,
    private val buttonLabel: Ref.ObjectRef<String>,
    private val listState: LazyListState,
    private val focusRequester: FocusRequester,
    private val lastItem: MutableState<TransactionItem?>,
    private val requestFocus: MutableState<Boolean>
) {
    /**
     * Invoked as content(scope) with the sheet's ColumnScope. Every property is a val, so new view
     * state or callbacks need a new instance of this class.
     */
    @Composable
    operator fun invoke(modalBottomSheet: ColumnScope) {
        // fillMaxSize lets the scaffold take the whole sheet, and the theme's surfaceDefault
        // colour sits behind all three slots.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = LumenTheme.colors.surfaceDefault,
            topBar = {
                ReviewTopBar(
                    state = state,
                    onNavigateToConfirmScreen = onNavigateToConfirmScreen,
                    viewModel = viewModel,
                    selectionHeader = selectionHeader,
                    onBackClicked = onBackClicked,
                )
            },
            bottomBar = {
                val clickLabel = buttonLabel.element
                Column(
                    modifier =
                        Modifier.padding(
                            start = LumenTheme.dimensions.spacing200,
                            end = LumenTheme.dimensions.spacing200,
                            top = LumenTheme.dimensions.spacing100,
                            bottom = LumenTheme.dimensions.spacing800,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both the clickable modifier and onClick clear shouldSendCancelRequest before
                    // sending ReviewButtonClick, so the flag is already false when the view model
                    // gets the event. clickLabel gives accessibility services the buttonLabel text
                    // read when the bottom bar composed. The test tag lets UI tests find the
                    // button.
                    ButtonPrimary(
                        modifier =
                            Modifier
                                .clickable(onClickLabel = clickLabel, onClick = {
                                    shouldSendCancelRequest = false
                                    viewModel.onUiEvent(TransSelEvent.ReviewButtonClick)
                                })
                                .fillMaxWidth()
                                .testTag("transSelReviewButton"),
                        text = reviewButtonText,
                        onClick = {
                            // Reset the flag as the reviewButton is already clicked by the user.
                            shouldSendCancelRequest = false
                            viewModel.onUiEvent(TransSelEvent.ReviewButtonClick)
                        },
                    )
                }
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Precondition: this content only works when state is
                    // TransSelViewState.Success. Any other state makes this cast throw
                    // ClassCastException during composition.
                    val data = (state as TransactionSelectorContract.TransSelViewState.Success).transactionsItems
                    // A checkbox toggle is sent as CheckBoxClicked with the new selection flag and
                    // its item. A load-more request from the list is sent as LoadMoreTransactions.
                    TransactionDetailsList(
                        listState = listState,
                        items = data,
                        onCheckBoxClicked = { isSelected, item ->
                            viewModel.onUiEvent(TransSelEvent.CheckBoxClicked(isSelected, item))
                        },
                        onLoadMoreTransactions = {
                            viewModel.onUiEvent(TransSelEvent.LoadMoreTransactions)
                        },
                        focusRequester = focusRequester,
                        lastItem = lastItem,
                        requestFocus = requestFocus,
                    )
                }
            },
        )
    }

}
