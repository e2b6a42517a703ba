/*
 * Lets the user enter a repayment amount above the minimum and submit it through a view model.
 * PayMoreThanMinimum collects the view model's state and shows one of three things: a loading
 * spinner, a one-shot navigation to a result screen, or the entry form. PayMoreThanMinimumScreen
 * draws the form and keeps the typed amount and its error text in saved local state. Next sends
 * the typed text as OnClickNext. When the state asks for confirmation, a dialog sends the same
 * text with OnConfirmButtonClick, or sends OnCancelDialogButtonClick. Errors arrive on
 * viewState.errorText, are copied into the local error text, and are cleared by the next
 * keystroke.
 */
package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.betterbusinessloan.ui.contract.PayMoreThanMinimumContract
import com.fenletra.betterbusinessloan.ui.contract.PayMoreThanMinimumContract.PayMoreThanMinimumUiEvent
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.util.replaceAmountPlaceHolder
import com.fenletra.betterbusinessloan.ui.view.payminimum.ConfirmationDialog
import com.fenletra.betterbusinessloan.ui.view.payminimum.LoadingSpinner
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun PayMoreThanMinimum(
    modifier: Modifier = Modifier,
    onCloseNavigation: () -> Unit,
    onBackNavigation: () -> Unit,
    navigateToResultScreen: (ResultScreen) -> Unit,
    viewModel: PayMoreThanMinimumViewModel,
) {
    // Reading value here means this composable recomposes whenever the view model emits a new
    // state object.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    // With no keys, remember keeps one lambda across recompositions, so the form always receives
    // the same onNext. That lambda keeps the view model instance passed on first composition.
    val onNext: (String) -> Unit = remember {
        { viewModel.onUiEvent(PayMoreThanMinimumUiEvent.OnClickNext(it)) }
    }

    when {
        // Branch order matters: the loader hides a pending result, and a pending result hides the
        // form. While either is set, the form and its dialog are not drawn.
        state.showLoader -> {
            LoadingSpinner(modifier = modifier, loadingScreenContent = state.screenContent.loadingScreen)
        }

        state.showResultScreen != null -> {
            // Navigate once, then clear the pending result so it is not replayed.
            LaunchedEffect(state.showResultScreen) {
                // The effect is keyed on the result value, so a different result launches it
                // again. The non-null assertion rests on this branch being entered only when the
                // value was non-null.
                navigateToResultScreen(state.showResultScreen!!)
                state.showResultScreen = null
            }
        }

        else -> {
            // The form is drawn only when there is no loader and no pending result.
            PayMoreThanMinimumScreen(
                modifier = modifier,
                viewState = state,
                onCloseNavigation = onCloseNavigation,
                onBackNavigation = onBackNavigation,
                onNext = onNext,
                uiEvent = viewModel::onUiEvent,
            )
        }
    }
    // This sits outside the when, so the system back gesture calls onCloseNavigation in every
    // branch, including while loading. The toolbar's back arrow calls onBackNavigation instead.
    BackHandler(onBack = onCloseNavigation)
}

/**
 * The form itself gets only state and callbacks, never the view model. The typed amount and the
 * text under the field live here, not in the state.
 */
@Composable
fun PayMoreThanMinimumScreen(
    modifier: Modifier = Modifier,
    viewState: PayMoreThanMinimumContract.UiState,
    onCloseNavigation: () -> Unit,
    onBackNavigation: () -> Unit,
    onNext: (amount: String) -> Unit,
    uiEvent: (PayMoreThanMinimumUiEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The text shown under the field. Null means the helper text is shown instead. It is set from
    // viewState.errorText and reset to the helper text on each keystroke.
    var repaymentAmountError by rememberSaveable { mutableStateOf<String?>(null) }
    // Attached to the amount field, so an incoming error can move focus back to it.
    val requester = remember { FocusRequester() }
    // Held with rememberSaveable, like repaymentAmountError, so the typed amount survives
    // configuration change or process recreation along with any saved error text.
    var moreThanRepaymentAmount by rememberSaveable { mutableStateOf("") }
    val screenContent = viewState.screenContent
    // Fills the "amount" placeholder in the field's help text with the minimum repayment display
    // value, so the hint names the minimum.
    val helperText = screenContent.payMoreThanMinimum.repaymentTextField.helpText.replaceAmountPlaceHolder(
        mapOf("amount" to viewState.viewItem.minimumRepaymentAmountDisplayValue),
    )
    // This runs during composition, not in an effect. As long as errorText is non-empty, every
    // recomposition copies it into repaymentAmountError and requests focus on the field.
    viewState.errorText.takeIf { it.isNullOrEmpty().not() }
        ?.run {
            repaymentAmountError = this
            requester.requestFocus()
        }

    // Focus is cleared before the raw typed text is sent, so the field is no longer focused when
    // the view model reacts.
    val onClickNextButton = {
        focusManager.clearFocus()
        onNext(moreThanRepaymentAmount)
    }

    // The title is empty. The close action calls onCloseNavigation, while the back arrow calls
    // onBackNavigation.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackNavigation,
        modifier = modifier.testTag("toolbar"),
        navigationIconContentDescription = stringResource(R.string.back_button_accessibility),
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Close.size24,
                onClickAction = onCloseNavigation,
                contentDescription = stringResource(R.string.close_button_accessibility),
            ),
        ),
    ) {
        // The outer column scrolls the whole page and applies the scaffold's inner padding (it),
        // so the content starts below the top bar.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState(),
                )
                .fillMaxSize()
                .padding(paddingValues = it)
                .padding(
                    top = LumenTheme.dimensions.spacing200,
                ),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
            ) {
                TextHeadingPrimary(
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200,
                    ),
                    text = screenContent.payMoreThanMinimum.pageTitle,
                )
                // Fills the frequency and amount placeholders with the current repayment values,
                // so the user sees what they pay now.
                MessageContextual(
                    modifier = Modifier
                        .testTag("changeRepaymentAmountInfo")
                        .padding(
                            bottom = LumenTheme.dimensions.spacing200,
                        ),
                    style = ContextualMessage.Info(hasIcon = true),
                    text = screenContent.payMoreThanMinimum.messageInfoSection.description.replaceAmountPlaceHolder(
                        mapOf(
                            "frequency" to viewState.viewItem.repaymentFrequency,
                            "amount" to viewState.viewItem.repaymentAmountDisplayValue,
                        ),
                    ),
                )
                // On each change, non-empty input is passed through
                // AmountValidation.validateKeyBoardInput, and its result becomes the field value.
                // Empty input is kept as is, so the field can be emptied. Every change also clears
                // viewState.errorText and resets the supporting text to the helper text. Note that
                // isError reads viewState.errorText, while the supporting text comes from local
                // state. Clearing with the clear action only empties the text and touches neither
                // error.
                TextField(
                    value = moreThanRepaymentAmount,
                    label = screenContent.payMoreThanMinimum.repaymentTextField.labelText,
                    onValueChanged = { input ->
                        moreThanRepaymentAmount = if (input.isNotEmpty()) {
                            AmountValidation.validateKeyBoardInput(inputValue = input)
                        } else {
                            input
                        }
                        viewState.errorText = null
                        repaymentAmountError = helperText
                    },
                    onClearValue = {
                        moreThanRepaymentAmount = ""
                    },
                    modifier = Modifier
                        .padding(
                            bottom = LumenTheme.dimensions.spacing300,
                        )
                        .behaviouralTrackerTextField(
                            elementId = "moreThanRepaymentAmountTextField",
                            value = moreThanRepaymentAmount,
                        )
                        .testTag("moreThanRepaymentAmount")
                        .focusRequester(requester),
                    isError = viewState.errorText.isNullOrEmpty().not(),
                    supportingText = repaymentAmountError ?: helperText,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Default,
                    ),
                )
                // Calls onClickNextButton, which clears focus and sends the current text, even if
                // it is empty.
                ButtonPrimary(
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing300,
                        bottom = LumenTheme.dimensions.spacing400,
                    ),
                    text = screenContent.payMoreThanMinimum.buttonTitle,
                    onClick = onClickNextButton,
                )
                // Shown only while the state flag is set. Confirm sends the same typed text that
                // Next sent, unless it was edited since. The alert message fills productName,
                // frequency, and the amount as reformatted by AmountValidation.addFormats from the
                // raw typed text.
                if (viewState.showConfirmationDialog) {
                    ConfirmationDialog(
                        onConfirmAction = {
                            uiEvent(PayMoreThanMinimumUiEvent.OnConfirmButtonClick(moreThanRepaymentAmount))
                        },
                        onCancelAction = {
                            uiEvent(PayMoreThanMinimumUiEvent.OnCancelDialogButtonClick)
                        },
                        alertSectionContent = screenContent.payMoreThanMinimum.alertSection,
                        alertMessage = screenContent.payMoreThanMinimum.alertSection.description.replaceAmountPlaceHolder(
                            mapOf(
                                "productName" to viewState.viewItem.productName,
                                "amount" to AmountValidation.addFormats(
                                    moreThanRepaymentAmount,
                                ),
                                "frequency" to viewState.viewItem.repaymentFrequency,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
