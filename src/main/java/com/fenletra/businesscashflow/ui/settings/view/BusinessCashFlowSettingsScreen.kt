/*
 * Renders a settings screen that lists accounts with checkboxes so the user can choose which are
 * included, driven by a view model's state. BusinessCashFlowSettingsScreen collects the view
 * model's viewState and sends the system back press to it as an event.
 * BusinessCashFlowSettingsContent then switches on that state to show a spinner, an error result
 * or the account list, or to call a navigation callback. User actions leave this file only as
 * UiEvent values passed to onUiEvent, so every change to the list, the dialog flag or navigation
 * arrives back as a new view state.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.SettingsItem.Account
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.SettingsItem.EmptyState
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.SettingsItem.Header
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent.OnCheckChanged
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent.OnNavigatedBack
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent.OnSaveClicked
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent.OnUnsavedWarningModalAccepted
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent.OnUnsavedWarningModalDismissed
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState.Error
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState.Loading
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState.NavigateBack
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState.NavigateToSummary
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState.Success
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.AccountCheckBoxListItem
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * UI for the Business Cash Flow Settings screen.
 */
@Composable
internal fun BusinessCashFlowSettingsScreen(
    viewModel: BusinessCashFlowSettingsViewModel,
    navigateBack: (Boolean) -> Unit,
    navigateToSummary: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes everything below.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The back press never navigates by itself; it sends OnNavigatedBack and leaves the outcome to
    // the next state the view model publishes.
    BackHandler {
        viewModel.onUiEvent(OnNavigatedBack)
    }

    // Passing viewModel::onUiEvent keeps the content composable free of the view model, which lets
    // the previews drive it with plain lambdas.
    BusinessCashFlowSettingsContent(
        viewState = uiState,
        onUiEvent = viewModel::onUiEvent,
        navigateBack = navigateBack,
        navigateToSummary = navigateToSummary
    )
}

@Composable
internal fun BusinessCashFlowSettingsContent(
    viewState: BusinessCashFlowSettingsContract.ViewState,
    onUiEvent: (BusinessCashFlowSettingsContract.UiEvent) -> Unit,
    navigateBack: (Boolean) -> Unit,
    navigateToSummary: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The spinner sits outside the scaffold so it overlays the whole screen, and it shows only
    // while the state is Loading.
    SpinnerFullScreenModal(viewState is BusinessCashFlowSettingsContract.ViewState.Loading, null)

    DefaultTopAppBarScaffold(
        title = stringResource(R.string.business_cash_flow_settings),
        onBackClicked = { onUiEvent(OnNavigatedBack) },
    ) { contentPadding ->
        when (viewState) {
            // This is called during composition, so it runs again on any recomposition while the
            // state is still NavigateToSummary; nothing is drawn inside the scaffold for this
            // case.
            NavigateToSummary -> navigateToSummary()

            Loading -> { /* Handled by spinner above. */
            }

            // Dismissing the error always navigates back with false, which tells the caller that
            // nothing was updated.
            Error -> {
                ErrorView(
                    onDismiss = { navigateBack(false) },
                    modifier = modifier.padding(contentPadding)
                )
            }

            is NavigateBack -> {
                // Like the summary branch, this runs in composition, and it hands isUpdated to the
                // caller as the Boolean argument of navigateBack.
                navigateBack(viewState.isUpdated)
            }

            is Success -> {
                // The scaffold's contentPadding is added to the caller's modifier so the list
                // starts below the top app bar.
                BusinessCashFlowSettingsSuccessView(
                    settingItems = viewState.items,
                    showUnsavedWarningModal = viewState.showUnsavedWarningModal,
                    onUiEvent = onUiEvent,
                    modifier = modifier.padding(contentPadding),
                )
            }
        }
    }
}

@Composable
internal fun BusinessCashFlowSettingsSuccessView(
    settingItems: ImmutableList<BusinessCashFlowSettingsContract.SettingsItem>,
    showUnsavedWarningModal: Boolean,
    onUiEvent: (BusinessCashFlowSettingsContract.UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog is composed alongside the list, not instead of it. Discard sends Accepted, while
    // Keep editing and any outside dismissal both send Dismissed, so only an explicit discard
    // counts as acceptance.
    if (showUnsavedWarningModal) {
        AlertDialog(
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.settings_unsaved_modal_discard),
                action = { onUiEvent(OnUnsavedWarningModalAccepted) },
            ),
            dismissiveAction = AlertDialogAction(
                label = stringResource(R.string.settings_unsaved_modal_keep_editing),
                action = { onUiEvent(OnUnsavedWarningModalDismissed) },
            ),
            onDismissRequest = { onUiEvent(OnUnsavedWarningModalDismissed) },
            heading = stringResource(R.string.settings_unsaved_modal_header),
            description = "",
        )
    }
    // The rows come from settingItems, followed by a Save button that is appended whatever the
    // items are, even when the list holds only EmptyState.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // The index is needed only to detect the last element for the closing divider.
        itemsIndexed(settingItems) { index, item ->
            when (item) {
                is Header -> {
                    // The header text comes from a fixed string resource; the Header item carries
                    // no data that is used here.
                    TextHeadingSecondaryBold(
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.spacing300,
                            top = LumenTheme.dimensions.spacing500,
                            end = LumenTheme.dimensions.spacing300,
                            bottom = LumenTheme.dimensions.spacing300,
                        ),
                        text = stringResource(R.string.settings_header_description)
                    )
                }

                is Account -> {
                    // AccountView draws a divider above each row, and the extra divider below the
                    // last item closes the group. With three accounts ending the list, four
                    // dividers are drawn. If an account is not the final item, no bottom divider
                    // appears.
                    AccountView(item, onUiEvent)
                    // Closes the account list with a bottom divider
                    if (index == settingItems.lastIndex) {
                        Divider()
                    }
                }

                is EmptyState -> {
                    // The EmptyState item is shown as an informational banner in place of account
                    // rows.
                    MessageBanner(
                        style = BannerMessage.Info(),
                        text = stringResource(R.string.settings_empty_description)
                    )
                }
            }
        }
        // This item is outside itemsIndexed, so the Save button is always the last row and scrolls
        // with the list.
        item {
            ButtonPrimary(
                text = stringResource(R.string.settings_save),
                onClick = { onUiEvent(OnSaveClicked) },
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing300,
                ),
            )
        }
    }
}

@Composable
internal fun AccountView(
    account: Account,
    onUiEvent: (BusinessCashFlowSettingsContract.UiEvent) -> Unit
) {
    // The spoken description uses the raw accountNumber, while the row shows
    // displayableAccountNumber. A null balance becomes an empty string, so the description is
    // still built.
    val accountDescription = stringResource(
        R.string.settings_account_content_description,
        account.name,
        account.accountNumber,
        account.balance?.toString() ?: ""
    )

    // This divider separates each account from whatever row precedes it, including the header.
    Divider()

    // A toggle sends the raw accountNumber as the key together with the new checked value. The
    // test tag uses the same key, for example "account_12-345-6789". The third positional argument
    // is an empty lambda.
    AccountCheckBoxListItem(
        isChecked = account.included,
        onToggle = {
            onUiEvent(OnCheckChanged(account.accountNumber, it))
        },
        {},
        modifier = Modifier.testTag("account_${account.accountNumber}"),
        accountName = account.name,
        accountNumber = account.displayableAccountNumber,
        primaryAmount = account.balance,
        contentDescription = accountDescription
    )
}

@Composable
private fun ErrorView(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so the start and end padding share the same page inset.
    val horizontalPagePadding = LumenTheme.dimensions.paddingPageHorizontal
    // The result is shown with Critical status and a single primary button, which is wired to
    // onDismiss.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.business_cash_flow_error_title),
        body = stringResource(R.string.business_cash_flow_error_description),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.business_cash_flow_error_dismiss_action),
                type = ButtonData.ButtonType.Primary,
                onClick = onDismiss,
            )
        ),
        modifier = modifier.padding(
            start = horizontalPagePadding,
            end = horizontalPagePadding,
            top = LumenTheme.dimensions.spacing200,
        )
    )
}

/**
 * Renders a Success state containing a header and three accounts, with only the first account
 * included and the unsaved-changes dialog off, in both the default and light/dark variants.
 */
@Preview
@Composable
@PreviewLightDark
internal fun BusinessCashFlowSettingsPreview() {
    FenletraTheme {
        BusinessCashFlowSettingsContent(
            viewState = Success(
                items = persistentListOf<BusinessCashFlowSettingsContract.SettingsItem>(
                    Header,
                    Account(
                        name = "Transaction - Business",
                        accountNumber = "12-345-6789",
                        included = true,
                        displayableAccountNumber = "12-345-6789",
                        balance = "1,234.50"
                    ),
                    Account(
                        name = "Savings - Business",
                        accountNumber = "98-765-4321",
                        included = false,
                        displayableAccountNumber = "98-765-4321",
                        balance = "5,678.00"
                    ),
                    Account(
                        name = "Credit Card - Business",
                        accountNumber = "98-765-4322",
                        included = false,
                        displayableAccountNumber = "98-765-4322",
                        balance = "5,678.00"
                    ),
                ),
                showUnsavedWarningModal = false
            ),
            onUiEvent = {},
            navigateBack = {},
            navigateToSummary = {}
        )
    }
}

/**
 * Renders the Error state. Because navigateBack is a no-op here, the dismiss button does nothing
 * in the preview.
 */
@Preview
@Composable
@PreviewLightDark
internal fun BusinessCashFlowDisclaimerErrorPreview() {
    FenletraTheme {
        BusinessCashFlowSettingsContent(
            viewState = Error,
            onUiEvent = {},
            navigateBack = {},
            navigateToSummary = {})
    }
}
