/*
 * Renders the account selection step of the cash flow coach in Compose. AccountSelectionScreen
 * collects the view model's state and always layers a loading spinner over either the selectable
 * account list or an error view, depending on the content state. User actions go back to the view
 * model as AccountSelectionUiEvent values through a single onUiEvent callback. Navigation to a
 * conversation arrives as a navigationState that the screen acts on once and then reports as
 * handled. mapToIconRes turns each account's product codes, via a pictogram identifier, into the
 * design-system icon shown beside its checkbox.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflowcoach.business.model.AccountSelectionContent
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.ContentState
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.NavigationState
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionViewModel
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.listitem.CheckboxListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold

@Composable
fun AccountSelectionScreen(
    viewModel: AccountSelectionViewModel,
    navigateBack: () -> Unit,
    onStartConversation: (String) -> Unit
) {
    // Collection is tied to the lifecycle, so it pauses while the screen is not at least started
    // and resumes with the latest state when it returns.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The effect reruns only when navigationState changes. Sending NavigationHandled right after
    // navigating lets the view model replace the StartConversation state, so the same conversation
    // is not opened again when the effect next runs.
    LaunchedEffect(uiState.navigationState) {
        if (uiState.navigationState is NavigationState.StartConversation) {
            // The cast repeats the check above because uiState is a delegated property, and Kotlin
            // does not smart cast delegated properties.
            onStartConversation((uiState.navigationState as NavigationState.StartConversation).conversationId)
            viewModel.onUiEvent(AccountSelectionUiEvent.NavigationHandled)
        }
    }
    // The coach title appears only with Success content. While loading or on error, the title is
    // an empty string.
    LargeTopAppBarScaffold(
        title = (uiState.content as? ContentState.Success)?.let {
            stringResource(id = R.string.cash_flow_coach_title)
        } ?: "",
        onBackClicked = navigateBack
    ) { paddings ->
        val modifier = Modifier.padding(paddings)
        // The spinner depends only on isLoading, so it can cover the account list or the error
        // view as well as an empty body.
        SpinnerFullScreenModal(uiState.isLoading, null)
        (uiState.content as? ContentState.Success)?.let {
            // The let returns Unit when content is Success, so the elvis branch runs only for
            // other states. GenericError shows the error view, and any other content state leaves
            // the body empty apart from the spinner.
            AccountSelectionView(
                accountSelectionContent = it.content,
                accounts = it.accounts,
                showSelectAccountModal = it.showSelectAccountModal,
                modifier = modifier,
                onUiEvent = viewModel::onUiEvent
            )
        } ?: (uiState.content as? ContentState.GenericError)?.let {
            AccountSelectionErrorView(modifier = modifier, dismissAction = navigateBack)
        }
    }
}

@Previews
@Composable
fun AccountSelectionScreenPreview() {
    FenletraTheme {
        // The preview shows the view with fixed sample content and two sample accounts, so no
        // view model, network or repository is needed to render it.
        Surface {
            AccountSelectionView(
                AccountSelectionContent(
                    "<p><br>I\u2019m here to help. To get started, please select the business accounts you want me to consider for our business cash flow conversation. </p><p><br>We\u2019ll only show eligible business accounts.</p>",
                    "Start conversation"
                ),
                listOf(
                    Account("Business Trans Acct", "123456", "060-000 1234567", "DDA", "", false),
                    Account("Business Trans Acct", "123456", "060-000 1234567", "DDA", "", false)
                ),
                false,
                Modifier,
                { _: AccountSelectionUiEvent -> }
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
fun AccountSelectionView(
    accountSelectionContent: AccountSelectionContent,
    accounts: List<Account>,
    showSelectAccountModal: Boolean,
    modifier: Modifier,
    onUiEvent: (uiEvent: AccountSelectionUiEvent) -> Unit
) {
    // Because onDismissRequest does nothing, tapping outside or pressing back does not close the
    // dialog. Only the OK action sends SelectAccountModalDismissed, and the dialog stays until a
    // later state sets showSelectAccountModal to false.
    if (showSelectAccountModal) {
        // remember keyed on onUiEvent keeps the same action lambda across recompositions, so the
        // dialog does not see a changed action on each frame.
        AlertDialog(
            onDismissRequest = {},
            affirmativeAction = AlertDialogAction(
                label = stringResource(id = R.string.business_cash_flow_coach_cta_ok),
                action = remember(onUiEvent) {
                    {
                        onUiEvent(AccountSelectionUiEvent.SelectAccountModalDismissed)
                    }
                }
            ),
            description = stringResource(id = R.string.select_account_dialog_description),
            heading = stringResource(id = R.string.select_account_dialog_heading)
        )
    }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        item {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.select_account_consent_heading),
                style = headingSecondaryStyle
            )
        }
        item {
            Text(
                text = stringResource(id = R.string.select_account_consent_description),
                style = bodyStyle
            )
        }
        // The HTML string comes straight from AccountSelectionContent.content, for example the
        // paragraph markup used in the preview.
        item {
            HtmlContentView(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
                htmlString = accountSelectionContent.content
            )
        }
        // With an empty account list this heading is skipped, and the column goes from the HTML
        // content straight to the start button.
        if (accounts.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(id = R.string.select_account_dashboard_message),
                    style = bodyBoldStyle
                )
            }
        }
        // Each account gets a checkbox row and a divider. The tick comes from account.checked, not
        // local state, so a tap shows only after the view model emits an account with the new
        // value. The icon comes from createFrom on productCode and productSubCode, mapped to a
        // pictogram at its size40 variant. Every row shares the test tag "accountCheckbox".
        items(accounts) { account ->
            CheckboxListItem(
                modifier = Modifier.testTag("accountCheckbox"),
                label = account.name,
                description = account.displayableAccountNumber,
                checked = account.checked,
                leadingIcon = mapToIconRes(
                    AccountPictogramIdentifier
                        .createFrom(account.productCode, account.productSubCode)
                ).size40,
                onCheckedChanged = remember(onUiEvent, account) {
                    {
                        // The callback is keyed on the account as well as onUiEvent, so a row
                        // whose account value changes gets a lambda that reports the new account's
                        // number.
                        onUiEvent(
                            AccountSelectionUiEvent.AccountCheckChanged(
                                accountNumber = account.accountNumber,
                                checked = it
                            )
                        )
                    }
                }
            )
            // A divider also follows the last account, just above the start button.
            Divider()
        }
        // The button is shown whatever the selection, even with no accounts or none checked. This
        // view does not check the selection before sending StartConversationClicked.
        item {
            ButtonPrimary(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                    )
                    .testTag("startConversation"),
                text = accountSelectionContent.startButtonText,
                onClick = remember(onUiEvent) {
                    {
                        onUiEvent(AccountSelectionUiEvent.StartConversationClicked)
                    }
                }
            )
        }
    }
}

@Suppress("CyclomaticComplexMethod")
fun mapToIconRes(identifier: AccountPictogramIdentifier): LumenPictogram {
    return when (identifier) {
        AccountPictogramIdentifier.BUSINESS -> LumenPictogram.ProductsBusiness
        AccountPictogramIdentifier.PAYID -> LumenPictogram.ProductsBankAccounts
        AccountPictogramIdentifier.SAVINGS -> LumenPictogram.ProductsSavingsAccounts
        AccountPictogramIdentifier.SAFE_CUSTODY -> LumenPictogram.ProductsSafeCustody
        AccountPictogramIdentifier.PERSONAL_LOAN -> LumenPictogram.ProductsPersonalLoans
        AccountPictogramIdentifier.TERM_DEPOSIT -> LumenPictogram.ProductsTermDeposit
        AccountPictogramIdentifier.TRAVEL -> LumenPictogram.ProductsTravelInsurance
        // Investment, home loan, superannuation and foreign currency use Features pictograms
        // instead of Products ones.
        AccountPictogramIdentifier.INVESTMENT -> LumenPictogram.FeaturesShares
        AccountPictogramIdentifier.HOME_LOAN -> LumenPictogram.FeaturesHome
        AccountPictogramIdentifier.SUPERANNUATION -> LumenPictogram.FeaturesSuperannuation
        AccountPictogramIdentifier.MERCHANT -> LumenPictogram.ProductsEftpos
        AccountPictogramIdentifier.CARDS -> LumenPictogram.ProductsCreditCard
        AccountPictogramIdentifier.FOREIGN_CURRENCY -> LumenPictogram.FeaturesForeignCurrency
        AccountPictogramIdentifier.INSURANCE -> LumenPictogram.ProductsInsurance
        AccountPictogramIdentifier.GENERIC -> LumenPictogram.ProductsBankAccounts
        AccountPictogramIdentifier.ASSET_FINANCE -> LumenPictogram.ProductsCarsAndEquipmentFinance
    }
}
