/*
 * Builds the add-card screen from the UiState that AddCardsViewModel exposes through viewState,
 * drawing a spinner, the selectable card list, an error dialog or a result view for each state.
 * AddCardsScreen collects the state and routes the Loaded state through ShowMainView and
 * CardsListView into EligibleCardsSection. EligibleCardsSection holds the chosen row index and
 * turns taps into SelectCards and AddCard events. The view model changes the state in reply, and
 * this screen only reports events and calls the navigation callbacks it was given.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.AddCardsContract
import com.fenletra.cards.clicktopay.ui.view.components.CardNotSelectedDialog
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayCardRadioButton
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayResultView
import com.fenletra.cards.clicktopay.ui.view.components.ManageCardsErrorDialog
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.cards.clicktopay.ui.viewmodel.AddCardsViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Picks one view for each UiState subtype. In the Loaded, Error and Empty branches the event is
 * sent to the view model before navigateBack. In the AddPending and AddSuccess branches
 * navigateToHubScreen runs before the event is sent, and only those two branches install a
 * BackHandler.
 */
@Composable
fun AddCardsScreen(
    model: AddCardsViewModel = viewModel(),
    navigateBack: () -> Unit,
    navigateToHubScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so state changes made while the screen is in the background are drawn when it returns.
    val state = model.viewState.collectAsStateWithLifecycle()
    when (state.value) {
        is AddCardsContract.UiState.Loading -> {
            SpinnerFullScreenModal(true, null)
        }

        is AddCardsContract.UiState.Loaded -> {
            // state.value is read through a State getter, so Kotlin cannot smart-cast it after the
            // is check, and the explicit cast is needed here and in the later branches.
            val loadedState = state.value as AddCardsContract.UiState.Loaded
            ShowMainView(
                state = loadedState,
                viewModel = model,
                onBackClicked = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.ClosePage)
                    navigateBack()
                },
                onOKOnErrorDialogClicked = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OkOnErrorDialog)
                    navigateBack()
                },
                onNoCardSelectedDialogClicked = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OkOnCardNotSelectedDialog)
                }
            )
        }

        is AddCardsContract.UiState.AddPending -> {
            val resultViewState = state.value as AddCardsContract.UiState.AddPending
            ShowAddPendingView(
                state = resultViewState,
                onOKClick = {
                    navigateToHubScreen()
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OKOnAddCardPending)
                },
                onBackClick = {
                    navigateToHubScreen()
                    model.onUiEvent(AddCardsContract.ViewModelEvent.CloseOnAddCardPending)
                }
            )
            // The system back press goes to the hub screen without sending any event. The back
            // control inside the result view sends CloseOnAddCardPending as well.
            BackHandler(onBack = {
                navigateToHubScreen()
            })
        }

        is AddCardsContract.UiState.AddSuccess -> {
            val resultViewState = state.value as AddCardsContract.UiState.AddSuccess
            ShowAddSuccessfulView(
                state = resultViewState,
                onOKClick = {
                    navigateToHubScreen()
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OKOnAddCardSuccess)
                },
                onBackClick = {
                    navigateToHubScreen()
                    model.onUiEvent(AddCardsContract.ViewModelEvent.CloseOnAddCardSuccess)
                }
            )
            BackHandler(onBack = {
                navigateToHubScreen()
            })
        }

        is AddCardsContract.UiState.Error -> {
            // This branch shows only the dialog, with no card list behind it. Confirming it
            // reports the event and then leaves the screen.
            ManageCardsErrorDialog(
                onConfirmClick = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OkOnGetEligibleCardsErrorDialog)
                    navigateBack()
                }
            )
        }

        is AddCardsContract.UiState.Empty -> {
            val resultViewState = state.value as AddCardsContract.UiState.Empty
            ShowEmptyView(
                state = resultViewState,
                onBackClicked = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.CloseNoEligibleCards)
                    navigateBack()
                },
                onOKClicked = {
                    model.onUiEvent(AddCardsContract.ViewModelEvent.OKOnNoEligibleCards)
                    navigateBack()
                })
        }
    }
}

/**
 * Wraps the heading and card section in the themed top-bar scaffold with an empty title. The
 * column is pushed down by the scaffold's top inset and scrolls vertically when the cards
 * overflow.
 */
@Composable
private fun CardsListView(
    viewModel: AddCardsViewModel,
    data: ManageCardsViewData,
    onBackClicked: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = Modifier.testTag("clickToPayAddCardsView"),
        pageContent = {
            Column(
                modifier = Modifier
                    .padding(top = it.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextHeadingPrimary(
                    text = stringResource(R.string.add_cards_title),
                    modifier = Modifier
                        .padding(
                            horizontal = LumenTheme.dimensions.spacing200,
                            vertical = LumenTheme.dimensions.spacing300
                        )
                        .semantics {
                            heading()
                        },
                )

                // When there are no cards, EligibleCardsSection is skipped, so neither the radio
                // rows nor the add button are drawn, and only the heading remains.
                if (data.cards.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .testTag("clickToPayHubCardsTile")
                            .padding(
                                top = LumenTheme.dimensions.spacing200,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        EligibleCardsSection(
                            list = data.cards,
                            viewModel = viewModel,
                            data = data
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one radio row per card, followed by the add button. selectedIndex indexes data.cards when
 * the button is pressed, so list has to be that same list, which is what CardsListView passes. A
 * null list draws no rows but still draws the button.
 */
@Composable
fun EligibleCardsSection(
    list: List<ClickToPayHubCard>?,
    viewModel: AddCardsViewModel,
    data: ManageCardsViewData,
) {
    // -1 means no card is selected
    var selectedIndex by rememberSaveable {
        // rememberSaveable keeps the chosen index across configuration changes and saved-state
        // restoration, so a rotation does not clear the selection.
        mutableIntStateOf(-1)
    }

    // A row counts as selected only when its index equals selectedIndex, so at most one row is on
    // at a time. A tap stores the index locally, and the SelectCards event sent to the view model
    // carries no index.
    list?.forEachIndexed { index, clickToPayViewState ->
        ClickToPayCardRadioButton(
            cardItem = clickToPayViewState,
            modifier = Modifier.fillMaxWidth(),
            selected = index == selectedIndex,
            context = LocalContext.current,
            onClick = {
                selectedIndex = index
                viewModel.onUiEvent(AddCardsContract.ViewModelEvent.SelectCards)
            },
        )
        // Dividers go only between rows. For three cards, dividers follow index 0 and index 1, and
        // none follows index 2.
        if (index != list.size - 1) {
            Divider(
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing100),
                type = DividerType.SMALL_PRIMARY
            )
        }
    }

    // The button reads selectedIndex when it is clicked, not when it is composed, so it always
    // acts on the latest selection.
    ButtonPrimary(
        text = stringResource(R.string.add_card),
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacing150
            )
            .padding(
                top = LumenTheme.dimensions.spacing500,
                bottom = LumenTheme.dimensions.spacing600
            ),
        onClick = {
            if (selectedIndex != -1) {
                // For example, if the second row was tapped, selectedIndex is 1 and data.cards[1]
                // is sent together with data.content.
                viewModel.onUiEvent(
                    AddCardsContract.ViewModelEvent.AddCard(
                        card = data.cards[selectedIndex],
                        content = data.content
                    )
                )
            } else {
                // With nothing chosen (still -1), a separate event is sent, so no card is ever
                // looked up with a negative index.
                viewModel.onUiEvent(AddCardsContract.ViewModelEvent.AddCardClickedWhenCardNotSelected)
            }
        },
    )
}

@Composable
fun ShowAddPendingView(
    state: AddCardsContract.UiState.AddPending,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The pending view shows the addPending part of the state's content with Info status, while
    // the success view below passes its content whole with Success status.
    ClickToPayResultView(
        content = state.content.addPending,
        onOKClick = {
            onOKClick.invoke()
        },
        testTag = "clickToPayManageCardsPendingAddView",
        resultStatus = ResultStatus.Info,
        onBackPressed = {
            onBackClick.invoke()
        }
    )
}

@Composable
fun ShowAddSuccessfulView(
    state: AddCardsContract.UiState.AddSuccess,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    ClickToPayResultView(
        content = state.content,
        onOKClick = {
            onOKClick.invoke()
        },
        testTag = "clickToPayManageCardsSuccessAddView",
        resultStatus = ResultStatus.Success,
        onBackPressed = {
            onBackClick.invoke()
        }
    )
}

@Composable
fun ShowEmptyView(
    state: AddCardsContract.UiState.Empty,
    onBackClicked: () -> Unit,
    onOKClicked: () -> Unit,
) {
    // The empty state reuses the result view with Info status. Both of its controls lead back
    // through the callbacks, which notify the view model and then navigate back.
    ClickToPayResultView(
        state.content,
        onOKClick = {
            onOKClicked.invoke()
        },
        testTag = "clickToPayManageCardsEmptyView",
        onBackPressed = {
            onBackClicked.invoke()
        },
        resultStatus = ResultStatus.Info
    )
}

/**
 * Checks each flag with == true, so any value other than true leaves that overlay off. The flags
 * are checked independently, so the error dialog, the spinner and the not-selected dialog can all
 * appear together.
 */
@Composable
fun ShowMainView(
    state: AddCardsContract.UiState.Loaded,
    viewModel: AddCardsViewModel,
    onBackClicked: () -> Unit,
    onOKOnErrorDialogClicked: () -> Unit,
    onNoCardSelectedDialogClicked: () -> Unit,
) {
    if (state.isError == true) {
        ManageCardsErrorDialog(
            onConfirmClick = {
                onOKOnErrorDialogClicked.invoke()
            }
        )
    }
    if (state.isProgress == true) {
        SpinnerFullScreenModal(true, null)
    }
    if (state.isNoCardSelected == true) {
        CardNotSelectedDialog(
            onConfirmClick = {
                onNoCardSelectedDialogClicked.invoke()
            }
        )
    }
    // The list is composed on every pass, even while a spinner or dialog is shown. It therefore
    // stays in the composition and keeps its saved selectedIndex while an overlay is open.
    CardsListView(
        viewModel = viewModel,
        onBackClicked = {
            onBackClicked()
        },
        data = state.viewData
    )
}
