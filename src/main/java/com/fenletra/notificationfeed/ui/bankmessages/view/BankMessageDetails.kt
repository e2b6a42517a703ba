/*
 * Shows one bank message's details from the details view model's state, handles the delete
 * confirmation dialog, and returns to the list when that state asks for it. The public composable
 * collects viewState and draws nothing until screenState is non-null. It hands the data to a
 * private composable that lays out the icon, heading, captions, HTML body and buttons. When
 * navigationState becomes NavigateBack, three steps run in a fixed order: reset the details view
 * model to idle, refresh the list view model tied to the notifications list entry, then call
 * onBackClicked.
 */
package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.NavigationState
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract
import com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesDetailsViewModel
import com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesListViewModel
import com.fenletra.notificationfeed.ui.nav.MyNotificationsRoute
import kotlinx.collections.immutable.toImmutableList

/**
 * Wires the screen to both view models; the display composable below only receives plain data and
 * callbacks.
 */
@Composable
fun BankMessageDetails(
    bankMessagesDetailsViewModel: BankMessagesDetailsViewModel,
    navController: NavController,
    onBackClicked: () -> Unit,
    openSSODeeplink: (String) -> Unit
) {
    val instanceId: NavBackStackEntry? = navController.currentBackStackEntry
    // getBackStackEntry throws IllegalArgumentException when the notifications list route is not
    // on the back stack, so this screen must be opened from above that entry. The lookup is
    // repeated only when the current entry changes.
    val parentEntry = remember(instanceId) {
        navController.getBackStackEntry(MyNotificationsRoute.MyNotifications.route)
    }
    // The list view model is scoped to the notifications list entry so it can be refreshed from here.
    val bankMessageListViewModel = hiltViewModel<BankMessagesListViewModel>(parentEntry)
    val state by bankMessagesDetailsViewModel.viewState.collectAsStateWithLifecycle()
    
    // The effect restarts only when navigationState changes. None of the three calls suspends, so
    // all of them run in order within one launch, even if ResetToIdle changes navigationState.
    LaunchedEffect(state.navigationState) {
        if (state.navigationState is NavigationState.NavigateBack) {
            bankMessagesDetailsViewModel.onUiEvent(BankMessagesUiEvent.ResetToIdle)
            bankMessageListViewModel.onUiEvent(BankMessagesListContract.BankMessagesUiEvent.RefreshBankMessages)
            onBackClicked()
        }
    }
    
    // The detail layout and the dialog both sit inside this block, so a null screenState leaves
    // the screen blank and no dialog can show.
    state.screenState?.let { screenState ->
        BankMessageDetails(
            details = screenState,
            isHighPriority = state.isHighPriority,
            onBackClicked = onBackClicked,
            onPrimaryButtonClicked = { deeplink ->
                openSSODeeplink(deeplink)
            },
            onSecondaryButtonClicked = { 
                bankMessagesDetailsViewModel.onUiEvent(BankMessagesUiEvent.ShowAlertDialog)
            },
        )
        
        // The dialog is driven only by the showAlertDialog flag. The Delete button sets it through
        // ShowAlertDialog, and both Cancel and an outside dismiss clear it through
        // DismissAlertDialog.
        if (state.showAlertDialog) {
            val notificationDismissConfirmationHeader = stringResource(R.string.notification_dismiss_confirmation_header)
            val dismissConfirmationBody = stringResource(R.string.notification_dismiss_confirmation_body)
            val btnDelete = stringResource(R.string.btn_delete)
            val btnCancel = stringResource(R.string.btn_cancel)
            // Captures the id of the message shown in this composition, so Delete acts on the
            // message on screen.
            val deleteAction = AlertDialogAction(
                label = btnDelete,
                action = {bankMessagesDetailsViewModel.onUiEvent(BankMessagesUiEvent.DeleteBankMessage(screenState.bankMessageId))}
            )
            val cancelAction = AlertDialogAction(label = btnCancel, action = {
                bankMessagesDetailsViewModel.onUiEvent(BankMessagesUiEvent.DismissAlertDialog)
            })

            AlertDialog(
                onDismissRequest = {
                    bankMessagesDetailsViewModel.onUiEvent(BankMessagesUiEvent.DismissAlertDialog)
                },
                affirmativeAction = deleteAction,
                description = dismissConfirmationBody,
                dismissiveAction = cancelAction,
                heading = notificationDismissConfirmationHeader
            )
        }
    }
}

/**
 * Private overload picked by its parameter types; it reads no view model and only forwards clicks
 * through the lambdas it receives.
 */
@Composable
private fun BankMessageDetails(
    details: BankMessageDetails,
    isHighPriority: Boolean,
    onBackClicked: () -> Unit,
    onPrimaryButtonClicked: (String) -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    // Because verticalScroll comes before the padding modifiers, the insets scroll with the
    // content. Because background is applied last, it fills only the area inside the padding.
    val scrollState = rememberScrollState()
    // An empty title leaves only the back arrow in the top bar.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = LumenIcon.ArrowLeft
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(padding)
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200
                )
                .background(LumenTheme.colors.surfaceDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The critical icon is decorative, so it has no content description.
            if (isHighPriority) {
                Icon(
                    painter = painterResource(LumenIcon.Critical.size24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = LumenTheme.dimensions.spacing300)
                        .size(LumenTheme.dimensions.sizingAssetLarge),
                    tint = LumenTheme.colors.criticalBase,
                )
            }

            // listOfNotNull drops the primary button when netBankLink is null, so there are one or
            // two buttons and Delete is always present. An empty string is not null, so
            // netBankLink = "" gives both the HTML body and a primary button that opens "".
            PrimaryHeadingContentTemplate(
                heading = details.subject,
                content = {
                    TextCaption(
                        text = details.category
                    )
                    TextCaption(
                        text = details.date
                    )
                    if (details.netBankLink.isNullOrEmpty()) {
                        // This is reached only when netBankLink is null or empty. A null message
                        // shows no body, and onLinkClicked ignores every link tapped in the HTML.
                        details.message?.let { message ->
                            BodyHtmlSection(
                                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                                content = message,
                                onLinkClicked = { }
                            )
                        }
                    }
                },
                buttons = listOfNotNull(
                    details.netBankLink?.let { netBankLink ->
                        ButtonData(
                            label = stringResource(R.string.btn_view_in_netbank),
                            type = ButtonData.ButtonType.Primary,
                            onClick = { onPrimaryButtonClicked(netBankLink) }
                        )
                    },
                    ButtonData(
                        label = stringResource(R.string.btn_delete),
                        type = ButtonData.ButtonType.Tertiary,
                        onClick = onSecondaryButtonClicked
                    ),
                ).toImmutableList()
            )
        }
    }
}

/**
 * This preview has high priority, a null link and an HTML message, so it shows the critical icon,
 * the rendered body and only the Delete button.
 */
@Previews
@Composable
fun BankMessageDetailsPreview() {
    FenletraTheme {
        BankMessageDetails(
            details = BankMessageDetails(
                bankMessageId = "1",
                subject = "Subject",
                category = "Account",
                date = "2025-05-22",
                netBankLink = null,
                message = "Hello, <b>world</b>!"
            ),
            isHighPriority = true,
            onBackClicked = {},
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {}
        )
    }
}

/**
 * Renders the HTML string and passes only the tapped URL to onLinkClicked. The handler's second
 * argument is dropped.
 */
@Composable
fun BodyHtmlSection(
    modifier: Modifier = Modifier,
    content: String,
    onLinkClicked: (String) -> Unit
) {
    HtmlContentView(
        htmlString = content,
        modifier = modifier,
        hyperlinkHandler = { url, _ -> onLinkClicked(url) }
    )
}
