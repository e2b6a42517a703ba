/*
 * Renders the screen for viewing and deleting enrolled cards from the state that a
 * ManageCardsViewModel exposes. The public ManageCardsScreen collects viewState and shows one
 * whole-screen variant for each UiState: a shimmer while loading, an error dialog, the loaded card
 * list, or a result view after a delete succeeds or is pending. In the loaded variant, a separate
 * DialogEvent decides which overlay, if any, sits above the list: a delete confirmation, an error
 * or a spinner. The composables here never change state themselves; each user action sends a
 * ViewModelEvent through onUiEvent, and the screen recomposes when the view model emits new state.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.ManageCardsContract
import com.fenletra.cards.clicktopay.ui.contract.ManageCardsContract.DialogEvent
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayResultView
import com.fenletra.cards.clicktopay.ui.view.components.DeleteCardConfirmationDialog
import com.fenletra.cards.clicktopay.ui.view.components.ManageCardsErrorDialog
import com.fenletra.cards.clicktopay.ui.view.components.ManageCardsShimmer
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.cards.clicktopay.ui.view.model.extensions.contentDescription
import com.fenletra.cards.clicktopay.ui.view.model.extensions.fullContentDescription
import com.fenletra.cards.clicktopay.ui.viewmodel.ManageCardsViewModel
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Manage enrolled cards screen
 */
@Composable
fun ManageCardsScreen(
    model: ManageCardsViewModel = viewModel(),
    navigateBack: () -> Unit,
    navigateToAddCards: () -> Unit,
    navigateToDeleteCardSuccess: () -> Unit,
    navigateToDeleteCardPending: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed
    // while the screen is in the background.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Binding to a local lets each branch smart-cast, which the delegated state property does not
    // allow. The Loaded callbacks notify the view model before navigating, while the result views
    // navigate first and then notify. DeletePending shows content.deletePending, whereas
    // DeleteSuccess passes its content unchanged.
    when (val uiState = state) {
        is ManageCardsContract.UiState.Loading -> ManageCardsShimmer(navigateBack)

        is ManageCardsContract.UiState.Error -> ManageCardsErrorDialog {
            // Sends the same OK event that the delete-error dialog in the loaded state sends.
            model.onUiEvent(ManageCardsContract.ViewModelEvent.OKOnDeleteCardErrorDialog)
        }

        is ManageCardsContract.UiState.Loaded -> ManageCardsScreen(
            viewModel = model,
            data = uiState.viewData,
            navigateBack = {
                model.onUiEvent(ManageCardsContract.ViewModelEvent.ClosePage)
                navigateBack()
            },
            onAddCardsClick = {
                model.onUiEvent(ManageCardsContract.ViewModelEvent.AddMoreCards)
                navigateToAddCards()
            },
            event = uiState.dialogEvent,
        )

        is ManageCardsContract.UiState.DeleteSuccess -> ClickToPayResultView(
            content = uiState.content,
            onOKClick = {
                navigateToDeleteCardSuccess()
                model.onUiEvent(ManageCardsContract.ViewModelEvent.OKOnDeleteCardSuccess)
            },
            testTag = "clickToPayManageCardsSuccessDeleteView",
            onBackPressed = {
                navigateBack()
                model.onUiEvent(ManageCardsContract.ViewModelEvent.CloseOnDeleteCardSuccess)
            },
            resultStatus = ResultStatus.Success,
        )

        is ManageCardsContract.UiState.DeletePending -> ClickToPayResultView(
            content = uiState.content.deletePending,
            onOKClick = {
                navigateToDeleteCardPending()
                model.onUiEvent(ManageCardsContract.ViewModelEvent.OKOnDeleteCardPending)
            },
            testTag = "clickToPayManageCardsPendingDeleteView",
            onBackPressed = {
                navigateBack()
                model.onUiEvent(ManageCardsContract.ViewModelEvent.CloseOnDeleteCardPending)
            },
            resultStatus = ResultStatus.Info,
        )
    }
}

/**
 * The Loaded branch calls this with named arguments (viewModel, data, event) that the public
 * overload lacks, so the call resolves here rather than back to the public function.
 */
@Composable
private fun ManageCardsScreen(
    viewModel: ManageCardsViewModel,
    data: ManageCardsViewData,
    navigateBack: () -> Unit,
    onAddCardsClick: () -> Unit,
    event: DialogEvent,
) {

    // Sits in the same composition as the scaffold, and its output depends only on the current
    // DialogEvent, so the overlay follows every state change.
    ConfirmDeleteCardDialog(event, viewModel)

    // The bar title is empty because the visible heading is drawn inside the scrolling content
    // below.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateBack,
        modifier = Modifier.testTag("clickToPayManageCardsView"),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(top = contentPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The heading semantics let screen readers jump to this title as a heading.
            TextHeadingPrimary(
                stringResource(R.string.manage_cards),
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.spacing200,
                        vertical = LumenTheme.dimensions.spacing300,
                    )
                    .semantics { heading() },
            )

            // When cards is empty, only the heading is shown, because the add-more item is inside
            // this branch as well.
            if (data.cards.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .testTag("clickToPayHubCardsTile")
                        .padding(top = LumenTheme.dimensions.spacing200),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Dividers appear only between tiles, and the large divider after them closes
                    // off the list.
                    EnrolledCardsSection(viewModel, data.cards, data.content)
                    Divider(
                        type = DividerType.LARGE_PRIMARY,
                    )

                    // The lambda passed in already sends AddMoreCards and then calls
                    // navigateToAddCards.
                    AddMoreCardsListItem(onAddCardsClick)

                    Divider(
                        type = DividerType.SMALL_PRIMARY,
                        modifier = Modifier.padding(
                            top = LumenTheme.dimensions.spacing100,
                            bottom = LumenTheme.dimensions.spacing500,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The whole row is clickable and calls the given lambda. The empty trailing slot leaves nothing at
 * the end of the row.
 */
@Composable
private fun AddMoreCardsListItem(navigateBack: () -> Unit) {
    ListItem(
        onClick = { navigateBack() },
        contentVerticalAlignment = Alignment.CenterVertically,
        content = {
            TextBody(text = stringResource(R.string.add_more_cards))
        },
        trailingContent = {},
    )
}

@Composable
private fun ConfirmDeleteCardDialog(event: DialogEvent, model: ManageCardsViewModel) {
    // At most one overlay is shown at a time. The view model removes an overlay by emitting a
    // different event, usually Reset.
    when (event) {
        is DialogEvent.ShowDeleteCardConfirmation -> ShowDeleteCardConfirmationDialog(
            model,
            event.data,
        )

        is DialogEvent.ShowDeleteCardError -> {
            ManageCardsErrorDialog {
                // Acknowledging the error goes back through the view model, which decides the next
                // state.
                model.onUiEvent(ManageCardsContract.ViewModelEvent.OKOnDeleteCardErrorDialog)
            }
        }

        is DialogEvent.ShowProgressDialog -> SpinnerFullScreenModal(true, null)
        // Reset draws nothing, which is how any earlier dialog is dismissed.
        DialogEvent.Reset -> {
            // Do nothing
        }
    }

}

/**
 * Draws one card row with an image, the name and last four digits, and a delete button. The button
 * sends a DeleteCard event that carries this card and the screen content.
 */
@Composable
private fun DeletableCardTile(
    model: ManageCardsViewModel,
    card: ClickToPayHubCard,
    content: ManageCardsContent,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // Passing true to semantics merges the descendants into one accessibility node, so the row is
    // read as a single item.
    @Suppress("MagicNumber")
    Column(
        modifier = Modifier
            .semantics(true) {}
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
    ) {
        FlowRow(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            // A null description marks the image as decorative. The placeholder and the error
            // image are the same pictogram, so a slow load looks the same as a failed one.
            AsyncImage(
                model = card.cardImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing600)
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth(),
                placeholder = painterResource(LumenR.drawable.pictogram_products_cards40),
                error = painterResource(LumenR.drawable.pictogram_products_cards40),
                contentScale = ContentScale.FillWidth,
            )
            // The spacer is built on the modifier parameter rather than a fresh Modifier, so a
            // modifier passed by a caller lands here; the only call site passes none.
            Spacer(modifier.padding(start = LumenTheme.dimensions.spacing200))

            Column {
                TextBody(
                    text = card.cardName,
                )

                Spacer(Modifier.size(LumenTheme.dimensions.spacing050))

                TextBody(
                    modifier = Modifier.semantics {
                        // Screen readers announce the card's description in place of the bare
                        // last-four digits.
                        contentDescription = card.contentDescription(context)
                    },
                    text = card.panLastFour,
                )
            }
            // The weight takes up the remaining width of the row, pushing the delete button to the
            // end.
            Spacer(Modifier.weight(1f))

            // The spoken label joins the delete text with the card's full description, for example
            // "<delete label>, <card description>", so each button names the card it removes.
            ButtonTertiary(
                text = stringResource(R.string.delete_card),
                contentDescription = (
                        stringResource(R.string.delete_card) +
                                ", " + card.fullContentDescription(context)
                        ),
                onClick = {
                    model.onUiEvent(
                        ManageCardsContract.ViewModelEvent.DeleteCard(
                            cardItem = card,
                            content = content,
                        ),
                    )
                },
            )
        }
    }
}


/**
 * A null list draws nothing. For three cards, indexes 0 and 1 draw a divider after their tile, and
 * index 2 (size − 1) does not, so dividers appear only between tiles.
 */
@Composable
fun EnrolledCardsSection(
    viewModel: ManageCardsViewModel,
    list: List<ClickToPayHubCard>?,
    content: ManageCardsContent,
) {
    // The context is read inside the composable loop and passed down for building the
    // accessibility descriptions.
    list?.forEachIndexed { i, card ->
        DeletableCardTile(viewModel, card, content, LocalContext.current)
        if (i != list.size - 1) {
            Divider(
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing100),
                type = DividerType.SMALL_PRIMARY,
            )
        }
    }
}


/**
 * Show delete card confirmation dialog
 */
@Composable
fun ShowDeleteCardConfirmationDialog(
    viewModel: ManageCardsViewModel,
    data: DialogData.ManageCardDialogData,
) {
    // Confirming sends the card number, the card name and the content taken from the dialog data.
    // Cancelling sends only CancelDeleteCardDialog, leaving the view model to dismiss the dialog.
    DeleteCardConfirmationDialog(
        data,
        onConfirmClick = {
            viewModel.onUiEvent(
                ManageCardsContract.ViewModelEvent.ConfirmDeleteCardDialog(
                    data.card.cardNumber,
                    data.card.cardName,
                    data.content,
                ),
            )
        },
        onCancelClick = {
            viewModel.onUiEvent(
                ManageCardsContract.ViewModelEvent.CancelDeleteCardDialog,
            )
        },
    )
}
