/*
 * Shows the Click to Pay edit-email flow by turning each EditEmailContract.UiState from the view
 * model into an email-entry view, a verification-code view, a full-screen spinner, or a success or
 * pending result view. EditEmailAddressScreen builds callbacks that wrap user actions in UiEvents
 * and passes two composable slots to ValidationContainer, which picks a slot for each state and
 * sets its Boolean flags. Several of these flags are inverted on the way through, so a false value
 * is what makes a dialog appear. The success and pending views use resource strings as their
 * content when the content they are given has an empty title.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.EditEmailContract
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayResultView
import com.fenletra.cards.clicktopay.ui.view.components.EmailUpdateFailedErrorDialog
import com.fenletra.cards.clicktopay.ui.view.components.InvalidEmailAddressErrorDialog
import com.fenletra.cards.clicktopay.ui.view.components.VerificationCodeSendFailedErrorDialog
import com.fenletra.cards.clicktopay.ui.viewmodel.EditEmailViewModel
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
internal fun EditEmailAddressScreen(
    viewModel: EditEmailViewModel,
    navigateBack: () -> Unit,
    navigateToHubScreen: () -> Unit,
) {
    // Starts true and is reset to false after the first NewCodeRequested event, so only the first
    // "did not get code" tap sends true. remember keeps the value across recompositions but not
    // after the screen leaves composition.
    val isNewCodeRequested = remember { mutableStateOf(true) }
    // Collection pauses while the lifecycle is below STARTED. Reading viewState.value further down
    // makes this composable recompose on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    val onSaveEmailClicked: (String, EditEmailContent) -> Unit = { email, content ->
        viewModel.onUiEvent(
            EditEmailContract.UiEvent.ValidateEmailEntryRequested(
                email,
                content
            )
        )
    }

    val onVerifyCodeClicked: (String, String, EditEmailContent) -> Unit =
        { email, verificationCode, content ->
            viewModel.onUiEvent(
                EditEmailContract.UiEvent.ValidateCodeEntryRequested(
                    email,
                    verificationCode,
                    content
                )
            )
        }

    // The current flag value must be sent before it is cleared. Swapping these two steps would
    // make even the first request send false.
    val onDidNotGetCodeClicked: (String, EditEmailContent) -> Unit = { email, content ->
        viewModel.onUiEvent(
            EditEmailContract.UiEvent.NewCodeRequested(
                email,
                content,
                isNewCodeRequested.value
            )
        )
        isNewCodeRequested.value = false
    }

    val onBackToEmailEntry: (String, EditEmailContent) -> Unit = { email, content ->
        viewModel.onUiEvent(EditEmailContract.UiEvent.BackToEmailEntry(email, content))
    }

    val onTryInTenSecondsDialogDismissed: (String, String, EditEmailContent) -> Unit =
        { email, verificationCode, content ->
            viewModel.onUiEvent(
                EditEmailContract.UiEvent.TryInTenSecondsDialogDismissed(
                    email,
                    verificationCode,
                    content
                )
            )
        }

    // EditEmailView receives the negation of showBack. For example, InvalidEmail passes false, so
    // the view gets true, while ValidEmail and ChallengeEmailFailed pass true, so it gets false.
    ValidationContainer(
        state = viewState.value,
        model = viewModel,
        validEmailContent = { email, content, showBack, showError ->
            if (showError) {
                // Shown when showError is true. That is always the case for ChallengeEmailFailed,
                // and for ValidEmail only when showAPICallErrorError is set. Dismissing it sends
                // back the same email and content.
                VerificationCodeSendFailedErrorDialog(
                    onConfirmClick = {
                        viewModel.onUiEvent(
                            EditEmailContract.UiEvent.SaveEmailErrorDialogDismissed(
                                email,
                                content
                            )
                        )
                    }
                )
            }
            EditEmailView(
                email,
                content,
                !showBack,
                onSaveEmailClicked,
                navigateBack
            )
        },
        verificationContent = {
                verificationCode,
                email,
                content,
                showBack,
                showVerificationCodeMsg,
                showEmailUpdateMsg,
                dialog,
            ->
            if (!showVerificationCodeMsg) {
                // The flag works in reverse, so the dialog appears when it is false. Only
                // SaveEmailFailedBadEmail passes false. Its dismissal reuses
                // SaveEmailErrorDialogDismissed, the same event the email-entry error dialog
                // sends.
                InvalidEmailAddressErrorDialog(
                    onConfirmClick = {
                        viewModel.onUiEvent(
                            EditEmailContract.UiEvent.SaveEmailErrorDialogDismissed(
                                email,
                                content
                            )
                        )
                    }
                )
            }

            if (!showEmailUpdateMsg) {
                // Also reversed. Only SaveEmailFailed passes false here. Unlike the other dialogs,
                // its dismissal event also carries the entered verification code.
                EmailUpdateFailedErrorDialog(
                    onConfirmClick = {
                        viewModel.onUiEvent(
                            EditEmailContract.UiEvent.VerifyCodeErrorDialogDismissed(
                                email,
                                verificationCode,
                                content
                            )
                        )
                    }
                )
            }

            VerificationCodeView(
                verificationCode,
                email,
                content,
                showBack,
                onVerifyCodeClicked,
                onDidNotGetCodeClicked,
                onBackToEmailEntry,
                dialog == true,
                onTryInTenSecondsDialogDismissed
            )
        },
        navigateToHubScreen
    )

    // The system back press always goes to navigateBack, whatever the current state. It does not
    // send the Close events that the result views send from their own back action.
    BackHandler {
        navigateBack()
    }
}

/**
 * Maps each state to one of two slots or a result view. The verification slot takes its arguments
 * in this order: code, email, content, showBack, showVerificationCodeMsg, showEmailUpdateMsg,
 * nullable dialog flag. Each Boolean is fixed per state below, and the two message flags are
 * negative.
 */
@Composable
private fun ValidationContainer(
    state: EditEmailContract.UiState,
    model: EditEmailViewModel,
    validEmailContent: @Composable (String, EditEmailContent, Boolean, Boolean) -> Unit,
    verificationContent: @Composable (String, String, EditEmailContent, Boolean, Boolean, Boolean, Boolean?) -> Unit,
    navigateToHubScreen: () -> Unit,
) {
    // Each of these four handlers calls navigateToHubScreen before it sends its acknowledgement
    // event to the view model.
    val successOkClick: () -> Unit = {
        navigateToHubScreen()
        model.onUiEvent(EditEmailContract.UiEvent.OKOnUpdateSuccess)
    }

    val successCloseClick: () -> Unit = {
        navigateToHubScreen()
        model.onUiEvent(EditEmailContract.UiEvent.CloseOnUpdateSuccess)
    }

    val pendingOkClick: () -> Unit = {
        navigateToHubScreen()
        model.onUiEvent(EditEmailContract.UiEvent.OKOnUpdatePending)
    }

    val pendingCloseClick: () -> Unit = {
        navigateToHubScreen()
        model.onUiEvent(EditEmailContract.UiEvent.CloseOnUpdatePending)
    }

    when (state) {
        is EditEmailContract.UiState.Loading -> {
            SpinnerFullScreenModal(true, null)
        }

        is EditEmailContract.UiState.ValidEmail -> {
            validEmailContent(
                state.email,
                state.content,
                true,
                state.showAPICallErrorError
            )
        }

        is EditEmailContract.UiState.InvalidEmail -> {
            validEmailContent(state.email, state.content, false, false)
        }

        is EditEmailContract.UiState.ChallengeEmailFailed -> {
            validEmailContent(state.email, state.content, true, true)
        }

        is EditEmailContract.UiState.VerificationCode -> {
            // VerificationCode is the only state that passes its own showDialog. The screen turns
            // that nullable value into dialog == true, so a null value hides the dialog just as
            // false does.
            verificationContent(
                state.code,
                state.email,
                state.content,
                true,
                true,
                true,
                state.showDialog
            )
        }

        is EditEmailContract.UiState.SaveEmailFailedBadEmail -> {
            // showVerificationCodeMsg is false here, which shows the invalid-email dialog over the
            // verification view.
            verificationContent(
                state.code,
                state.email,
                state.content,
                true,
                false,
                true,
                false
            )
        }

        is EditEmailContract.UiState.SaveEmailFailed -> {
            // showEmailUpdateMsg is false here, which shows the email-update-failed dialog.
            verificationContent(
                state.code,
                state.email,
                state.content,
                true,
                true,
                false,
                false
            )
        }

        is EditEmailContract.UiState.VerificationCodeInvalid -> {
            // This is the only verification state that passes showBack as false. Both message
            // flags stay true, so no error dialog opens.
            verificationContent(
                state.code,
                state.email,
                state.content,
                false,
                true,
                true,
                false
            )
        }

        is EditEmailContract.UiState.SaveEmailSuccessful -> {
            // getSuccessContent swaps in default strings when the view model supplied content with
            // an empty title.
            ShowEmailUpdateSuccessView(
                getSuccessContent(state.content),
                successOkClick,
                successCloseClick
            )
        }

        is EditEmailContract.UiState.SaveEmailPending -> {
            ShowEmailUpdatePendingView(
                getPendingContent(state.content),
                pendingOkClick,
                pendingCloseClick
            )
        }
    }
}

/**
 * The pending result uses ResultStatus.Info and its own test tag. Apart from these, it is built
 * the same way as the success view.
 */
@Composable
fun ShowEmailUpdatePendingView(
    content: ManageCardsOutcomeContent,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit
) {
    ClickToPayResultView(
        content = content,
        onOKClick = onOKClick,
        testTag = "clickToPayEditEmailPendingView",
        onBackPressed = onBackClick,
        resultStatus = ResultStatus.Info
    )
}

@Composable
fun getPendingContent(
    content: ManageCardsOutcomeContent
): ManageCardsOutcomeContent {

   // Only the title is checked. If it is empty, the whole object is replaced, so any description
   // or button text the caller supplied is dropped. For example, a title of "" with a description
   // of "x" still yields the resource description.
   val response = if (content.title.isEmpty()) {
       ManageCardsOutcomeContent(
           title = stringResource(R.string.edit_email_pending_title),
           description = stringResource(R.string.edit_email_pending_description),
           primaryButton = stringResource(R.string.add_card_success_button)
       )
   } else {
       content
   }

    return response
}

@Composable
fun ShowEmailUpdateSuccessView(
    content: ManageCardsOutcomeContent,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Success uses ResultStatus.Success. The back action is wired to onBackClick, which sends
    // CloseOnUpdateSuccess rather than calling navigateBack.
    ClickToPayResultView(
        content = content,
        onOKClick = onOKClick,
        testTag = "clickToPayEditEmailSuccessView",
        onBackPressed = onBackClick,
        resultStatus = ResultStatus.Success
    )
}

@Composable
fun getSuccessContent(
    content: ManageCardsOutcomeContent
): ManageCardsOutcomeContent {
    // Same rule as the pending content: an empty title replaces the whole object with the
    // edit-email success strings and the shared add-card button label. Any non-empty title returns
    // the content unchanged.
    val response = if (content.title.isEmpty()) {
        ManageCardsOutcomeContent(
            title = stringResource(R.string.edit_email_success_title),
            description = stringResource(R.string.edit_email_success_description),
            primaryButton = stringResource(R.string.add_card_success_button)
        )
    } else {
        content
    }

    return response
}
