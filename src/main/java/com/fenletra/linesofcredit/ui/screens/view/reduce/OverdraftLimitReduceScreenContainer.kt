/*
 * Chooses which screen to draw from the view model's state, collected with lifecycle awareness. A
 * loading state shows a placeholder skeleton, an error or a completed update shows a message
 * screen, and any other state shows the editable reduce view. In that view, button and slider
 * input goes back to the view model as UI events.
 */
package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.linesofcredit.ui.contract.OverdraftLimitReduceContract
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderLongDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem
import com.fenletra.linesofcredit.ui.screens.OverdraftLimitReduceViewModel
import com.fenletra.linesofcredit.ui.screens.view.error.ErrorView
import com.fenletra.linesofcredit.ui.screens.view.success.SuccessView

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Reuses the real reduce view with a blank title, no-op callbacks and placeholder items, so the
 * loading layout matches the shape of the loaded screen.
 */
@Composable
private fun OverdraftLimitReduceEmptyView() {
    OverdraftLimitReduceView(
        pageTitle = "",
        contents = getEmptyOverdraftLimitList(),
        onConfirmClicked = {},
        onButtonClicked = {},
        onNavigateBack = {},
        onSliderValueChange = {}
    )
}

@Composable
private fun OverdraftLimitReduceErrorView(
    message: LimitReductionMessage,
    onNavigateClose: () -> Unit
) {
    // Passes the message's title, body and button text by position, so they must stay in
    // ErrorView's parameter order.
    ErrorView(
        message.title,
        message.body,
        message.buttonText,
        onNavigateClose
    )
}

@Composable
fun OverdraftLimitReduceScreenContainer(
    viewModel: OverdraftLimitReduceViewModel,
    onNavigateClose: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    // Branches are checked in order, so a state with both isLoading and isError true shows the
    // placeholder, not the error.
    when {
        uiState.isLoading -> OverdraftLimitReduceEmptyView()
        uiState.isError -> OverdraftLimitReduceErrorView(
            message = uiState.message,
            onNavigateClose = onNavigateClose
        )
        // Shares uiState.message with the error branch; which screen is shown depends only on the
        // flags.
        uiState.isUpdateCompleted -> OverdraftLimitReduceSuccessView(
            message = uiState.message,
            onNavigateClose = onNavigateClose
        )
        else -> {
            // Handle the case where the UI state is neither loading, error nor completed
            OverdraftLimitReduceView(
                pageTitle = uiState.viewItem.title,
                contents = uiState.viewItem.contents,
                onConfirmClicked = onNavigateClose,
                onButtonClicked = {
                    viewModel.onUiEvent(
                        OverdraftLimitReduceContract.UiEvent.OnButtonClicked(
                            type = it
                        )
                    )
                },
                onNavigateBack = onNavigateClose,
                onSliderValueChange = {
                    viewModel.onUiEvent(OverdraftLimitReduceContract.UiEvent.OnSliderValueChanged(it))
                }
            )
        }
    }
}

/**
 * Mirrors the error view, mapping the message's fields by position onto SuccessView.
 */
@Composable
private fun OverdraftLimitReduceSuccessView(
    message: LimitReductionMessage,
    onNavigateClose: () -> Unit
) {
    SuccessView(
        message.title,
        message.body,
        message.buttonText,
        onNavigateClose
    )
}

/**
 * Builds eleven items: six placeholders (heading, two descriptions, slider, long description,
 * button) separated by five spacers, top to bottom. It is converted to an ImmutableList to fit the
 * view's contents parameter.
 */
@Composable
private fun getEmptyOverdraftLimitList(): ImmutableList<LimitReductionContent> = buildList {
        add(LimitReductionPlaceholderHeadingItem)
        add(LimitReductionSpacerItem)
        add(LimitReductionPlaceholderDescriptionItem)
        add(LimitReductionSpacerItem)
        add(LimitReductionPlaceholderDescriptionItem)
        add(LimitReductionSpacerItem)
        add(LimitReductionPlaceholderSliderItem)
        add(LimitReductionSpacerItem)
        add(LimitReductionPlaceholderLongDescriptionItem)
        add(LimitReductionSpacerItem)
        add(LimitReductionPlaceholderButtonItem)
    }.toImmutableList()
