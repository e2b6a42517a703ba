/*
 * Renders the cash flow assistant settings screen from the state of a SettingsViewModel and sends
 * every user action back to it as a SettingsUiEvent. SettingsScreen collects the view state and
 * passes navigation requests to its callbacks, acknowledging each one. It draws a loading spinner,
 * and either the settings content or an error view. SettingsView has no state of its own: it draws
 * whichever dialog its flags request over a lazy list. The list holds a message, HTML text,
 * account checkboxes, a save button, an optional speak-to-human section and a disclaimer.
 */
package com.fenletra.businesscashflowcoach.ui.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflowcoach.business.model.SettingsContent
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.accountselection.view.AccountSelectionErrorView
import com.fenletra.businesscashflowcoach.ui.accountselection.view.mapToIconRes
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.businesscashflowcoach.ui.settings.SettingsContract
import com.fenletra.businesscashflowcoach.ui.settings.SettingsContract.SettingsUiEvent
import com.fenletra.businesscashflowcoach.ui.settings.SettingsViewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.listitem.CheckboxListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold

/**
 * Screen entry point: navigateBack handles the app bar back button and the error view,
 * onSaveChanges receives a conversation id, and onSpeakToHuman receives a URL; all other behaviour
 * comes from the view model.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    navigateBack: () -> Unit,
    onSaveChanges: (String) -> Unit,
    onSpeakToHuman: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state triggers recomposition of everything below.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on navigationState, so the block runs when the screen enters composition and again
    // only when that value changes, not on every recomposition.
    LaunchedEffect(uiState.navigationState) {
        // After calling a callback the effect sends NavigationHandled, so the view model learns
        // the request was consumed; any other navigation state, including an idle one, does
        // nothing.
        when (val navState = uiState.navigationState) {
            is SettingsContract.NavigationState.StartConversation -> {
                onSaveChanges(navState.conversationId)
                viewModel.onUiEvent(SettingsUiEvent.NavigationHandled)
            }

            is SettingsContract.NavigationState.SpeakToHuman -> {
                onSpeakToHuman(navState.url)
                viewModel.onUiEvent(SettingsUiEvent.NavigationHandled)
            }

            else -> {}
        }
    }

    // The title is shown only for Success; while loading or on error the app bar title is an empty
    // string.
    LargeTopAppBarScaffold(
        title = when (val content = uiState.content) {
            is SettingsContract.ContentState.Success -> stringResource(
                id = R.string.cash_flow_assistant_settings_screen_title,
            )
            else -> ""
        },
        onBackClicked = navigateBack,
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        // The spinner is drawn on its own before the content, so it can cover Success or error
        // content whenever isLoading is true, independent of which ContentState is current.
        SpinnerFullScreenModal(uiState.isLoading, null)

        // Only Success and GenericError draw content; every other ContentState leaves the scaffold
        // empty apart from the spinner.
        when (val content = uiState.content) {
            is SettingsContract.ContentState.Success -> SettingsView(
                content = content.content,
                list = content.accounts,
                showSelectAccountModal = content.showSelectAccountModal,
                showConfirmChangesModal = content.showConfirmChangesModal,
                modifier = modifier,
                onUiEvent = viewModel::onUiEvent,
            )
            is SettingsContract.ContentState.GenericError -> AccountSelectionErrorView(modifier, navigateBack)
            else -> {}
        }
    }
}

/**
 * Stateless body of the screen: the two flags choose a dialog, list supplies the checkbox rows,
 * and onUiEvent receives every click or check change.
 */
@Composable
private fun SettingsView(
    content: SettingsContent,
    list: List<Account>,
    showSelectAccountModal: Boolean,
    showConfirmChangesModal: Boolean,
    modifier: Modifier = Modifier,
    onUiEvent: (SettingsUiEvent) -> Unit,
) {
    // At most one dialog is shown; if both flags are true, the select-account dialog wins. Both
    // dialogs pass an empty onDismissRequest, so the user must press one of the dialog's own
    // buttons to leave.
    when {
        showSelectAccountModal -> {
            // Select-account dialog has a single OK action, which sends OnSaveChangesDismissed.
            AlertDialog(
                heading = stringResource(id = R.string.select_account_dialog_heading),
                description = stringResource(id = R.string.select_account_dialog_description),
                onDismissRequest = {},
                affirmativeAction = AlertDialogAction(
                    label = stringResource(id = R.string.business_cash_flow_coach_cta_ok),
                    action = {
                        onUiEvent(
                            SettingsUiEvent.OnSaveChangesDismissed,
                        )
                    },
                ),
            )
        }
        // Confirm dialog: proceed sends OnConfirmChangesApplied and cancel sends
        // OnConfirmChangesDismissed; hiding it depends on the view model clearing
        // showConfirmChangesModal.
        showConfirmChangesModal -> {
            AlertDialog(
                heading = stringResource(
                    id = R.string.cash_flow_assistant_settings_screen_confirm_dialog_title,
                ),
                description = stringResource(
                    id = R.string.cash_flow_assistant_settings_screen_confirm_dialog_body,
                ),
                onDismissRequest = {},
                affirmativeAction = AlertDialogAction(
                    label = stringResource(
                        id = R.string.cash_flow_assistant_settings_screen_confirm_dialog_proceed,
                    ),
                    action = {
                        onUiEvent(
                            SettingsUiEvent.OnConfirmChangesApplied,
                        )
                    },
                ),
                dismissiveAction = AlertDialogAction(
                    label = stringResource(
                        id = R.string.cash_flow_assistant_settings_screen_confirm_dialog_cancel,
                    ),
                    action = {
                        onUiEvent(
                            SettingsUiEvent.OnConfirmChangesDismissed,
                        )
                    },
                ),
            )
        }
    }

    // The list is always composed, so any dialog appears over it rather than replacing it.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),

    ) {
        item {
            Text(
                text = stringResource(id = R.string.cash_flow_assistant_settings_screen_message_title),
                style = headingSecondaryStyle,
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerSmallVertical,
                ),
            )
        }

        // content.content is treated as HTML markup and rendered by HtmlContentView, not shown as
        // plain text.
        item {
            HtmlContentView(
                htmlString = content.content,
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                ),
            )
        }

        // The "select items" label appears only when there are accounts; with an empty list the
        // items call below adds no rows.
        if (list.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(
                        id = R.string.cash_flow_assistant_settings_screen_select_items_label,
                    ),
                    style = bodyBoldStyle,
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerSmallVertical,
                    ),
                )
            }
        }

        // One row per account, placed by list position. The checkbox shows account.checked, so a
        // tap changes it only after the view model updates the list. AccountCheckChanged carries
        // the accountNumber and the new checked value, not the displayable number shown as the
        // description.
        items(list) { account ->
            Column {
                // The leading icon is chosen from the pictogram identifier built from productCode
                // and productSubCode, at its 40 size. Every row shares the testTag
                // "accountCheckbox".
                CheckboxListItem(
                    checked = account.checked,
                    label = account.name,
                    description = account.displayableAccountNumber,
                    leadingIcon = mapToIconRes(
                        AccountPictogramIdentifier.createFrom(
                            productCode = account.productCode,
                            subProductCode = account.productSubCode,
                        ),
                    ).size40,
                    onCheckedChanged = {
                        onUiEvent(
                            SettingsUiEvent.AccountCheckChanged(
                                account.accountNumber,
                                it,
                            ),
                        )
                    },
                    modifier = Modifier.testTag("accountCheckbox"),
                )

                // The divider is inside the row's Column, so it follows every account, including
                // the last.
                Divider()
            }
        }

        // Button text comes from the business content rather than a string resource; a click only
        // sends SaveClicked, and any dialog or navigation follows from the state the view model
        // returns.
        item {
            ButtonPrimary(
                text = content.saveButtonText,
                onClick = {
                    onUiEvent(SettingsUiEvent.SaveClicked)
                },
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                    )
                    .testTag("saveButton"),
            )
        }

        // When speakToHumanUrl is null both the heading and the button are left out. When present,
        // the URL travels in OnSpeakToHuman, and the screen opens it only once the navigation
        // state becomes SpeakToHuman.
        content.speakToHumanUrl?.let { speakToHumanUrl ->
            item {
                Text(
                    text = stringResource(
                        id = R.string.cash_flow_assistant_settings_screen_contact_message_title,
                    ),
                    style = headingSecondaryStyle,
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerSmallVertical,
                    ),
                )
            }

            item {
                ButtonTertiary(
                    text = stringResource(
                        id = R.string.cash_flow_assistant_settings_screen_speak_to_human,
                    ),
                    onClick = {
                        onUiEvent(SettingsUiEvent.OnSpeakToHuman(speakToHumanUrl))
                    },
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerSmallVertical,
                    ),
                )
            }
        }

        // Disclaimer item, always last: a divider inset 48dp from the start, then the caption
        // text.
        item {
            Divider(modifier = Modifier.padding(start = 48.dp))
            val superText =
                stringResource(id = R.string.cash_flow_assistant_settings_screen_disclaimer_logo)
            val baseText =
                stringResource(id = R.string.cash_flow_assistant_settings_screen_disclaimer_description)
            // The text reads baseText, a space, then superText, and only superText gets the
            // caption font size and weight.
            val annotatedString = buildAnnotatedString {

                append(baseText)
                append(" ")

                // pushStyle applies to everything appended after it and is never popped; since
                // superText is the last append, the styled span covers exactly that text.
                pushStyle(
                    SpanStyle(
                        fontSize = captionStyle.fontSize,
                        fontWeight = captionStyle.fontWeight,
                    ),
                )
                append(superText)
            }
            // The whole Text also uses captionStyle, so the span above adjusts only the parts its
            // SpanStyle sets.
            Text(
                text = annotatedString,
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                ),
                style = captionStyle,
            )
        }
    }
}

/**
 * Preview of SettingsView with sample content and two accounts; the select-account dialog follows
 * the parameter, the confirm dialog stays off and events are ignored.
 */
@Previews
@Composable
private fun SettingsAccountSelectionViewPreview(
    showSelectAccountModal: Boolean,
) {
    FenletraTheme {
        Surface {
            // The sample HTML, save text and speak-to-human URL exercise the HTML view and the
            // optional contact section; the two identical accounts show repeated rows.
            SettingsView(
                content = SettingsContent(
                    content = "<p><br>I\u2019m here to help. To get started, please select the business accounts you want me to consider for our business cash flow conversation. </p><p><br>We\u2019ll only show eligible business accounts.</p>",
                    saveButtonText = "Start conversation",
                    speakToHumanUrl = "app.example://asyncmessaging?CampaignID=CAMPAIGN_ID&EngagementID=ENGAGEMENT_ID&EngagementName=TEST-API-CashFlowCoach-TalkToHuman&EngagementTitle=Business%20Banking",
                ),
                list = listOf(
                    Account(
                        name = "Business Trans Acct",
                        displayableAccountNumber = "060-000 1234567",
                        checked = false,
                        accountNumber = "123456",
                        productCode = "DDA",
                        productSubCode = "",
                    ),
                    Account(
                        name = "Business Trans Acct",
                        displayableAccountNumber = "060-000 1234567",
                        checked = false,
                        accountNumber = "123456",
                        productCode = "DDA",
                        productSubCode = "",
                    ),
                ),
                showSelectAccountModal = showSelectAccountModal,
                showConfirmChangesModal = false,
                onUiEvent = { },
            )
        }
    }
}
