/*
 * Shows a list of documents that the user picks one from. The root composable reads the view
 * model's state and shows either an ErrorTemplate, when the state carries an error, or the list
 * content. Every user action goes back as a UiEvent through onUiEvent. One-shot outcomes arrive as
 * operationState: a LaunchedEffect navigates or raises the no-selection dialog, then asks the view
 * model to reset to idle. The chosen document stays local in saveable state and is handed to the
 * view model only inside the Continue or consent events. The dialog flag is shared between the
 * content and the operation handler.
 */
package com.fenletra.netbank.idv.ui.documentlist.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.SaveAndExitAlert
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.ContinueScanState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.DocumentSelectionViewState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.DocumentUiModel
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.OperationState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.CollectionLinkClick
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.ContinueCtaClick
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.GetHelp
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.RetryInitialLoad
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.SecondaryConsentLinkClick
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.SecondaryLinkClick
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.SendConsent
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent.TrackInteraction
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UserConsentState
import com.fenletra.netbank.idv.ui.documentlist.viewmodel.DocumentListViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

@Composable
fun DocumentListRootScreen(
    navController: NavController,
    viewModel: DocumentListViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates made in the background are seen on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Handle error types:
    val error = viewState.error

    // Plain remember, not rememberSaveable, so this flag is lost on activity recreation.
    // HandleOperationState sets it to true and the dialog's dismiss sets it back to false, through
    // updateDocSelectionError.
    val noDocumentSelectionError = remember { mutableStateOf(false) }
    val updateDocSelectionError: (Boolean) -> Unit = { showError -> noDocumentSelectionError.value = showError }
    // Save and exit leaves the whole flow by root navigation rather than by popping navController.
    val exitFlow: () -> Unit = { rootNavigate( IdvNavigation.NavToZpoInit ) }

    // The back arrow is offered only while an error screen replaces the list.
    IdvScaffold(
        navController = navController,
        showBackNavigation = error != null,
        content = { modifier ->
            error?.let {
                // The retry target depends on the error subtype: a ConsentApiError resends
                // SendConsent with its stored document type and interaction key, and a
                // SessionApiError reruns the initial load. Because the when is used as a value, it
                // must cover every Error subtype to compile. The link button forwards only the
                // link's url in GetHelp.
                ErrorTemplate(
                    modifier = modifier.padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing200
                    ),
                    content = it.errorContent,
                    primaryButtonClick = { _, _ ->
                        viewModel.onUiEvent(
                            when(it){
                                is DocumentListContract.Error.ConsentApiError -> SendConsent(it.documentType, it.interactionKey, true)
                                is DocumentListContract.Error.SessionApiError -> RetryInitialLoad
                            }
                        )
                    },
                    linkButtonClick = { _, ctaLinkContent -> viewModel.onUiEvent(GetHelp(ctaLinkContent.url)) }
                )
            } ?: DocumentListContent(
                modifier = modifier,
                state = viewState,
                noDocumentSelectionError = noDocumentSelectionError.value,
                onEvent = viewModel::onUiEvent,
                updateDocSelectionError = updateDocSelectionError,
                exitFlow = exitFlow,
            )
        }
    )

    // This runs whether or not an error is shown, so navigation and the no-selection dialog still
    // react while the error template is visible.
    HandleOperationState(viewState, updateDocSelectionError, rootNavigate) { viewModel.onUiEvent(it) }
}

@Composable
private fun DocumentListContent(
    modifier: Modifier,
    state: DocumentSelectionViewState,
    noDocumentSelectionError: Boolean,
    onEvent: (UiEvent) -> Unit,
    updateDocSelectionError: (Boolean) -> Unit,
    exitFlow: () -> Unit,
) {
    // Saveable, so the chosen document survives configuration change and activity recreation.
    var docTypeSelected: DocumentType? by rememberSaveable { mutableStateOf(null) }
    // Unlike the selection above, this uses plain remember, so the save and exit alert is hidden
    // again after activity recreation.
    var isSaveAndExitAlertVisible: Boolean by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Everything in the column needs screenState. While it is null, only the spinner and the
        // error dialog below can still appear.
        state.screenState?.let { screenState ->

            // Section header
            TextHeadingPrimary(
                text = screenState.documentListState.title,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.spacing2x)
                    .semantics { heading() }
                    .testTag("documentSelectionScreenTitle"),
            )

            // Section body
            TextBody(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.spacing2x,
                        vertical = LumenTheme.dimensions.spacing3x
                    )
                    .testTag("documentSelectionScreenBody"),
                text = screenState.documentListState.description,
                color = LumenTheme.colors.onSurfaceVariant
            )

            Divider()

            // Doc List
            DocListRadioButtonGroup(
                list = screenState.documentListState.documentUiModelList,
                type = docTypeSelected,
                onTypeSelected = { type -> docTypeSelected = type }
            )

            // Save And Retrieve my documents later disclaimer text appears if:
            // 1) No document has been completed yet
            // 2) The feature flag was enabled when the data was fetched from API.
            val isAnyDocSubmitted = screenState.documentListState.documentUiModelList.any { it.isCompleted }
            // The flag and the completion check must both allow it. For example, with the flag on
            // and one item where isCompleted is true, isAnyDocSubmitted is true and the disclaimer
            // is hidden.
            val showSaveDisclaimer = screenState.saveAndRetrieveAwarenessUpliftFlagEnabled && !isAnyDocSubmitted
            if (showSaveDisclaimer) {
                // A null saveProgressMessage also hides the disclaimer, even when
                // showSaveDisclaimer is true.
                screenState.saveProgressMessage?.let { text ->
                    SaveProgressDisclaimerView(text)
                }
            }

            Column(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing2x)
            ) {
                // hasUserConsent chooses the action block: Continue once consent exists, otherwise
                // the consent block. Both pass docTypeSelected as it stands, which is null until a
                // radio item is tapped.
                if (screenState.hasUserConsent){
                    ContinueDocScan(screenState.continueScanState, docTypeSelected, onEvent)
                } else {
                    // showSaveDisclaimer is passed on so that the consent message's top padding
                    // shrinks when the disclaimer sits above it.
                    UserConsent(screenState.userConsentState, docTypeSelected, onEvent, showSaveDisclaimer)
                }

                // Save And Exit button
                if (screenState.saveAndExitLinkEnabled) {
                    // The button needs both the link flag and saveAlertDetails. A click opens the
                    // confirmation alert and sends a tracking event with the details' interaction
                    // key.
                    screenState.saveAlertDetails?.let { saveAlertDetails ->
                        ButtonTertiary(
                            text = saveAlertDetails.cta,
                            modifier = Modifier
                                .padding(
                                    top = LumenTheme.dimensions.spacing100,
                                    bottom = LumenTheme.dimensions.spacing200
                                )
                                .behaviouralTrackerButton(
                                    saveAlertDetails.meltaTecTag,
                                    saveAlertDetails.cta
                                )
                                .testTag("documentSelectionSaveAndExit"),
                            onClick = {
                                isSaveAndExitAlertVisible = true
                                onEvent(TrackInteraction(saveAlertDetails.interactionKey))
                            }
                        )
                    }
                }

                // Save And Exit confirmation alert dialog
                if (isSaveAndExitAlertVisible) {
                    // The alert shows only if saveAlertDetails and its confirmationDialog are both
                    // non-null. Confirming calls exitFlow before tracking. Going back hides the
                    // alert and tracks the deny key.
                    screenState.saveAlertDetails?.confirmationDialog?.let { dialog ->
                        SaveAndExitAlert(
                            onSaveAndExitClick = {
                                exitFlow()
                                onEvent(TrackInteraction(dialog.affirmativeCta.interactionKey))
                            },
                            onGoBackClick = {
                                isSaveAndExitAlertVisible = false
                                onEvent(TrackInteraction(dialog.denyCta.interactionKey))
                            },
                            affirmativeActionText = dialog.affirmativeCta.text,
                            dismissActionText = dialog.denyCta.text,
                            title = dialog.title,
                            message = dialog.message
                        )
                    }
                }
            }
        }
    }

    // The spinner sits outside the column. It shows whenever isLoading is true, even while
    // screenState is still null.
    SpinnerFullScreenModal(state.isLoading, null)

    // The dialog needs both the raised flag and noDocSelectedError content. If the content is
    // null, the flag stays true but nothing is drawn.
    if (noDocumentSelectionError){
        state.screenState?.noDocSelectedError?.let { error ->
            ErrorDialog(
                title = error.title,
                subTitle = error.message,
                confirmationButton = error.okCTA.text,
                onDismiss = { updateDocSelectionError(false) }
            )
        }
    }
}

/**
 * Tapping outside the dialog and pressing its single button both call onDismiss, so either way the
 * same cleanup runs.
 */
@Composable
fun ErrorDialog(title: String?, subTitle: String, confirmationButton: String, onDismiss: () -> Unit) {
    com.fenletra.lumen.modals.AlertDialog(
        onDismissRequest = { onDismiss() },
        affirmativeAction = AlertDialogAction(
            label = confirmationButton,
            action = { onDismiss() }
        ),
        description = subTitle,
        heading = title
    )
}

/**
 * Handle emitted [DocumentListContract.OperationState] value.
 */
@Composable
private fun HandleOperationState(
    state: DocumentSelectionViewState,
    updateDocSelectionError: (Boolean) -> Unit,
    navigate: (IdvNavigation) -> Unit,
    onEvent: (UiEvent) -> Unit
) {
    val operationState = state.operationState
    // LaunchedEffect restarts only when operationState changes by equality. Without the reset
    // below, a second identical NavigateToIdvRoot or DocumentNotSelectedError would not run again.
    LaunchedEffect(operationState) {
        when (operationState) {
            is OperationState.NavigateToIdvRoot -> navigate(operationState.destination)
            is OperationState.DocumentNotSelectedError -> updateDocSelectionError(true)
            is OperationState.Idle -> { }
        }
        // This is sent after every branch, including Idle, so the state returns to Idle and the
        // next operation counts as a change of key.
        onEvent(UiEvent.ResetToIdleState)
    }
}

@Composable
private fun ContinueDocScan(state: ContinueScanState?, type: DocumentType?, onEvent: (UiEvent) -> Unit){
    // When ContinueScanState is null, neither button is drawn.
    state?.let { continueState ->
        ButtonPrimary(
            text = continueState.continueCTA.text,
            modifier = Modifier
                .behaviouralTrackerButton("idSelectionContinueCTA", continueState.continueCTA.text)
                .padding(vertical = LumenTheme.dimensions.spacing3x)
                .testTag("documentSelectionScreenContinueButton"),
            onClick = { onEvent(ContinueCtaClick(type, continueState.continueCTA.interactionKey)) },
        )
        // Secondary link button
        val linkContent = continueState.secondaryLinkContent
        // The secondary link sends its url and interaction key to the view model. The view model
        // decides what opening it means.
        ButtonTertiary(
            text = linkContent.text,
            modifier = Modifier.testTag("documentSelectionScreenSecondaryLinkButton"),
            onClick = { onEvent(SecondaryLinkClick(linkContent.url, linkContent.interactionKey)) }
        )
    }
}

@Composable
private fun SaveProgressDisclaimerView(text: String){
    // Padding is set on the start, top and end only, so the disclaimer has no bottom gap of its
    // own before the action block below it.
    MessageContextual(
        ContextualMessage.Info(true),
        null,
        Modifier.padding(
            start = LumenTheme.dimensions.spacing200,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.spacing200,
        ),
        text
    )
}

@Composable
private fun UserConsent(
    state: UserConsentState?,
    type: DocumentType?,
    onEvent: (UiEvent) -> Unit,
    showSaveAndExitDisclaimer: Boolean
){
    state?.let { userConsentState ->
        val consentMessageSpacer = if (showSaveAndExitDisclaimer)
            LumenTheme.dimensions.spacing200
        else
            LumenTheme.dimensions.spacing300

        TextBody(
            text = userConsentState.consentMessage,
            modifier = Modifier
                .padding(top = consentMessageSpacer)
                .testTag("documentSelectionScreenConsentMessage"),
            color = LumenTheme.colors.onSurfaceVariant
        )
        // Secondary link button
        with(userConsentState.collectionNoticeLink){
            // The with block brings the collection notice link's text, url and interactionKey into
            // scope, both for the label and for the click event.
            ButtonTertiary(
                text = text,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing3x)
                    .testTag("documentSelectionScreenCollectionNoticeButton"),
                onClick = { onEvent(CollectionLinkClick(url, interactionKey)) }
            )
        }

        // This uses the same behavioural tracker tag as the Continue button in ContinueDocScan, so
        // both actions record under one tag with their own label text.
        ButtonPrimary(
            text = userConsentState.consentCTA.text,
            modifier = Modifier
                .behaviouralTrackerButton("idSelectionContinueCTA", userConsentState.consentCTA.text)
                .padding(vertical = LumenTheme.dimensions.spacing3x)
                .testTag("documentSelectionScreenConsentButton"),
            onClick = { onEvent(SendConsent(type, userConsentState.consentCTA.interactionKey)) },
        )

        // Secondary link button
        with(userConsentState.secondaryConsentLinkContent){
            // The secondary consent link is always drawn under the consent button once
            // UserConsentState is present.
            ButtonTertiary(
                text = text,
                modifier = Modifier.testTag("documentSelectionScreenSecondaryConsentLinkButton"),
                onClick = { onEvent(SecondaryConsentLinkClick(url, interactionKey)) }
            )
        }
    }
}

@Composable
private fun DocListRadioButtonGroup(
    list: List<DocumentUiModel>,
    type: DocumentType?,
    onTypeSelected: (DocumentType) -> Unit
) {
    // Each index counts positions in the full list, completed items included. So the suffixes of
    // the radio and completed test tags never repeat, but they skip numbers within each kind of
    // tag.
    list.forEachIndexed { index, documentItem ->
        if (!documentItem.isCompleted) {
            // Only items not yet completed can be selected. A tap reports the item's type upward,
            // and the caller stores it in saveable state.
            RadioButtonListItem(
                label = documentItem.name,
                selected = documentItem.type == type,
                modifier = Modifier.testTag("documentSelectionScreenRadioButtonItem$index"),
                description = documentItem.description,
                descriptionStyle = captionStyle,
                leadingIcon = getIcon(documentItem.type).size24,
                onClick = { onTypeSelected(documentItem.type) }
            )
        } else {
            // UI representing a completed document item.
            ListItem(
                LumenIcon.Success.size24,
                documentItem.name,
                null,
                Modifier.testTag("documentSelectionScreenListItem$index"),
                enabled = false,
            ) { }
        }
        // A divider follows every item, the last one included.
        Divider()
    }
}

/**
 * This when is an expression over DocumentType, so adding a new constant stops the code compiling
 * until an icon is mapped here. Completed items do not use it and show the success icon instead.
 */
private fun getIcon(documentType: DocumentType) = when (documentType){
    DocumentType.BIRTH_CERTIFICATE -> LumenIcon.Statement
    DocumentType.DRIVERS_LICENCE -> LumenIcon.CardsId
    DocumentType.MEDICARE -> LumenIcon.Medicare
    DocumentType.PASSPORT -> LumenIcon.Passport
}
