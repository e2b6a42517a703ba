/*
 * Lets the user choose which bank account is linked, rendering a different UI for each view state
 * the view model emits. LinkedAccountScreen maps that state to a success template, a spinner, the
 * account-list content, or one of two error screens. LinkedAccountContent keeps the selected row
 * index and three overlay flags in saveable local state. Tapping a row only moves the local
 * selection; only the primary button, through handlePrimaryActionClick, can send
 * AccountUpdateEvent. Most actions first send an event to model.onUiEvent and then call a
 * navigation lambda supplied by the caller.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.accounttiles.TileAccountRadioButtonSimple
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.LinkedAccountModel
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.AccountUpdateEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.ArticleItemClicked
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.CantSeeYourAccountEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.CantSeeYourAccountPrimaryAction
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.ExploreBankAccount
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.LinkedAccountPrimaryAction
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent.LinkedAccountPrimaryErrorAction
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState.NoAccountsError
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState.NoLinkedAccountError
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingLinkedAccountViewModel
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

/**
 * Tags for UI tests to find nodes; the articles tag has the article index appended, so the first
 * article is tagged "LinkedAccountScreenArticles0".
 */
const val TEST_TAG_LINKED_ACCOUNT_SCREEN_BODY = "LinkedAccountScreenBody"
const val TEST_TAG_LINKED_ACCOUNT_SCREEN_TITLE = "LinkedAccountScreenTitle"
const val TEST_TAG_LINKED_ACCOUNT_ARTICLES = "LinkedAccountScreenArticles"
const val TEST_TAG_LINKED_ACCOUNT_SCREEN_PRIMARY_ACTION = "LinkedAccountScreenPrimaryAction"
const val TEST_TAG_LINKED_ACCOUNT_SCREEN_ACCOUNTS_LIST = "LinkedAccountScreenAccountsList"
const val TEST_TAG_LINKED_ACCOUNT_SCREEN_SECONDARY_ACTION = "LinkedAccountScreenSecondaryAction"

/**
 * The primary button runs onPrimaryAction and then onSecondaryAction. Close and system back run
 * only onSecondaryAction, so in LinkedAccountScreen they navigate without sending
 * LinkedAccountPrimaryAction to the view model.
 */
@Composable
private fun LinkAccountSuccessTemplate(
    section: InvestingManageAccountSection,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    InvestingTemplateResultScreen(
        state = TemplateState.SUCCESS,
        heading = section.header,
        body = section.body,
        primaryActionText = section.primaryActionText,
        onPrimaryActionClicked = {
            onPrimaryAction()
            onSecondaryAction()
        },
        onCloseActionClicked = onSecondaryAction,
    )
    BackHandler(
        onBack = { onSecondaryAction() },
    )
}

/**
 * The viewModel() default gives a view model scoped to the current owner, and tests can pass their
 * own. Each emitted state picks exactly one branch, and InitialState draws nothing.
 */
@Composable
internal fun LinkedAccountScreen(
    modifier: Modifier = Modifier,
    model: InvestingLinkedAccountViewModel = viewModel(),
    navigateToManageAccountScreen: (String, String) -> Unit,
    onNavigationClicked: () -> Unit,
    exploreBankAccounts: (String) -> Unit,
    onArticleItemClicked: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes this
    // function.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Binding to a local val lets the branches smart-cast, because the delegated viewState
    // property cannot be smart-cast.
    when (val currentState = viewState) {
        is LinkedAccountViewState.SuccessState -> {
            // Order matters: if showConfirmationSuccess and showAccountUpdateLoading are both
            // true, the success template wins. The content callback supplies (accountNumber, bsb),
            // and this branch swaps them into AccountUpdateEvent(bsb, accountNumber).
            when {
                currentState.showConfirmationSuccess -> {
                    // The navigation lambda captures accountId and offeringCode from this
                    // SuccessState, so it uses the values from the state that showed the template.
                    LinkAccountSuccessTemplate(
                        currentState.linkedAccountModel.confirmationLinkedAccount,
                        { model.onUiEvent(LinkedAccountPrimaryAction) },
                        { navigateToManageAccountScreen(currentState.accountId, currentState.offeringCode) },
                    )
                }

                // This replaces the list with a centred spinner while an update is in flight, so
                // no second update can be started from the list.
                currentState.showAccountUpdateLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        SpinnerSecondary(
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }

                    // Back presses are swallowed while the account update is in progress.
                    BackHandler {}
                }

                else -> LinkedAccountContent(
                    modifier = modifier.semantics { testTagsAsResourceId = true },
                    model = currentState.linkedAccountModel,
                    selectedAccountNumber = currentState.selectedAccountNumber,
                    onChangeLinkedAccountClicked = { accountNumber, bsb ->
                        model.onUiEvent(
                            AccountUpdateEvent(
                                bsb,
                                accountNumber,
                            ),
                        )
                    },
                    onArticleItemClicked = { articleLink, analyticsTag ->
                        model.onUiEvent(ArticleItemClicked(analyticsTag))
                        onArticleItemClicked(articleLink)
                    },
                    onCantSeeYourAccountEvent = { model.onUiEvent(CantSeeYourAccountEvent) },
                    onCantSeeYourAccountPrimaryAction = { model.onUiEvent(CantSeeYourAccountPrimaryAction) },
                    onNavigationClicked = onNavigationClicked,
                )
            }
        }

        is NoAccountsError -> {
            // Used when there are no accounts to show at all; every text comes from generic string
            // resources, not from the state. The body list holds a single pair whose first element
            // is null.
            ErrorScreen(
                TemplateState.ERROR,
                stringResource(R.string.generic_error_title),
                stringResource(R.string.generic_error_action_button),
                listOf(
                    null to stringResource(R.string.generic_try_again_later),
                ),
                null,
                onNavigationClicked,
                {
                    // The error event is sent first, then the screen is left through the same
                    // callback the app bar uses.
                    model.onUiEvent(LinkedAccountPrimaryErrorAction)
                    onNavigationClicked()
                },
            )
        }

        is NoLinkedAccountError -> {
            // Unlike the generic error, the heading, body and button text come from the state's
            // noLinkedAccount section.
            ErrorScreen(
                TemplateState.ERROR,
                currentState.noLinkedAccount.header,
                currentState.noLinkedAccount.primaryActionText,
                listOf(
                    null to currentState.noLinkedAccount.body,
                ),
                null,
                onNavigationClicked,
                {
                    model.onUiEvent(ExploreBankAccount)
                    // The URL comes from the state and goes to the caller, which decides how to
                    // open it.
                    exploreBankAccounts(currentState.noLinkedAccount.primaryActionButtonUrl)
                },
            )
        }

        // Nothing is drawn until the view model emits a real state.
        InitialState -> {}
    }
}

/**
 * Draws the header, articles, one radio tile per account and two action buttons. Overlays and
 * dialogs are driven by local flags, not by view-model state.
 */
@Composable
internal fun LinkedAccountContent(
    modifier: Modifier,
    model: LinkedAccountModel,
    selectedAccountNumber: String,
    onChangeLinkedAccountClicked: (String, String) -> Unit,
    onArticleItemClicked: (String, String) -> Unit,
    onCantSeeYourAccountEvent: () -> Unit,
    onCantSeeYourAccountPrimaryAction: () -> Unit,
    onNavigationClicked: () -> Unit,
) {
    // The starting selection is the index of the first account whose "<bsb> <account number>"
    // equals selectedAccountNumber. For example, bsb 062000 and number 12345678 match "062000
    // 12345678". If nothing matches, the index is -1 and no tile is selected. The value is saved
    // across recreation and is not recomputed when model or selectedAccountNumber change.
    var selectedIndex by rememberSaveable {
        mutableStateOf(
            model.accountList.indexOfFirst { "${it.accountBsb} ${it.accountNumber}" == selectedAccountNumber },
        )
    }
    // Each flag is saveable, so an open overlay or dialog stays open after configuration changes.
    var shouldShowCantSeeYourAccountScreen by rememberSaveable { mutableStateOf(false) }
    var shouldShowAlreadyLinkedAccountDialog by rememberSaveable { mutableStateOf(false) }
    var shouldShowChooseLinkedAccountDialog by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = "",
                elevated = false,
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { innerPadding ->
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding)
                .testTag(TEST_TAG_LINKED_ACCOUNT_SCREEN_ACCOUNTS_LIST),
        ) {
            // Title, body and article links share one lazy item, so they scroll as one block above
            // the tiles.
            item {
                Text24EmphasisLeft(
                    model.linkedAccount.header,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .testTag(TEST_TAG_LINKED_ACCOUNT_SCREEN_TITLE),
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                Text14Left(
                    model.linkedAccount.body,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .testTag(TEST_TAG_LINKED_ACCOUNT_SCREEN_BODY),
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                // Each article reports both its link and its analytics tag; the caller uses the
                // tag for the view-model event and the link for navigation.
                model.linkedAccount.articles.forEachIndexed { index, it ->
                    ButtonActionSmallSubtleLeft(
                        text = it.title,
                        modifier = Modifier
                            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                            .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                            .testTag(TEST_TAG_LINKED_ACCOUNT_ARTICLES + index),
                        onClickAction = { onArticleItemClicked(it.link, it.analyticsTag) },
                    )
                }
            }
            // Tapping a tile only updates selectedIndex; nothing reaches the view model until the
            // primary button is pressed.
            itemsIndexed(model.accountList) { index, data ->
                TileAccountRadioButtonSimple(
                    accountTileData = data,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing0x)
                        .testTag(data.accountName),
                    onClick = { selectedIndex = index },
                    selected = selectedIndex == index,
                )
                // Dividers go between tiles only, so a list of three tiles gets two dividers and a
                // single tile gets none.
                if (model.accountList.lastIndex != index) {
                    Divider()
                }
            }
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                // The click reads selectedIndex when tapped, not when composed, and passes setter
                // lambdas so the helper can open either dialog without owning the state.
                ButtonActionSmallEmphasisCenter(
                    text = model.linkedAccount.primaryActionText,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .testTag(TEST_TAG_LINKED_ACCOUNT_SCREEN_PRIMARY_ACTION),
                    contentDescription = model.linkedAccount.primaryActionText,
                    onClickAction = {
                        handlePrimaryActionClick(
                            selectedAccountNumber,
                            model,
                            selectedIndex,
                            onChangeLinkedAccountClicked,
                            { shouldShowChooseLinkedAccountDialog = it },
                            { shouldShowAlreadyLinkedAccountDialog = it },
                        )
                    },
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                // This only raises a local flag; the view-model event for this overlay is sent by
                // the LaunchedEffect below.
                ButtonActionSmallSubtleLeft(
                    text = model.linkedAccount.secondaryActionText,
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .testTag(TEST_TAG_LINKED_ACCOUNT_SCREEN_SECONDARY_ACTION),
                    onClickAction = {
                        shouldShowCantSeeYourAccountScreen = true
                    },
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            }
        }
    }
    // The overlay is emitted after the Scaffold instead of replacing it, so the list and its saved
    // selection are kept while the overlay is open.
    if (shouldShowCantSeeYourAccountScreen) {
        // This runs once each time the overlay enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            onCantSeeYourAccountEvent()
        }
        // The primary action sends its event and then hides the overlay; close only hides it.
        InvestingTemplateResultScreen(
            state = TemplateState.INFO,
            heading = model.cantSeeAccount.header,
            body = model.cantSeeAccount.body,
            primaryActionText = model.cantSeeAccount.primaryActionText,
            onPrimaryActionClicked = {
                onCantSeeYourAccountPrimaryAction()
                shouldShowCantSeeYourAccountScreen = false
            },
            onCloseActionClicked = { shouldShowCantSeeYourAccountScreen = false },
        )
        // System back closes only the overlay rather than leaving the screen.
        BackHandler(
            onBack = { shouldShowCantSeeYourAccountScreen = false },
        )
    }
    // Shown when the chosen account is already the linked one; its single action only clears the
    // flag.
    if (shouldShowAlreadyLinkedAccountDialog) {
        DialogAlert(
            title = model.alreadyLinkedAccount.header,
            message = model.alreadyLinkedAccount.body,
            affirmativeAction =
                DialogAlertAction(
                    label = model.alreadyLinkedAccount.primaryActionText,
                ) { shouldShowAlreadyLinkedAccountDialog = false },
        )
    }
    // Shown when the primary button is pressed with no tile selected.
    if (shouldShowChooseLinkedAccountDialog) {
        DialogAlert(
            title = model.noLinkedAccountSelectedAlert.header,
            message = model.noLinkedAccountSelectedAlert.body,
            affirmativeAction =
                DialogAlertAction(
                    label = model.noLinkedAccountSelectedAlert.primaryActionText,
                ) { shouldShowChooseLinkedAccountDialog = false },
        )
    }
}

// Accounts are compared as "<bsb> <account number>" against the currently linked one.
private fun handlePrimaryActionClick(
    selectedAccountNumber: String,
    data: LinkedAccountModel,
    selectedIndex: Int,
    onChangeLinkedAccountClicked: (String, String) -> Unit,
    setShouldShowChooseLinkedAccountDialog: (Boolean) -> Unit,
    setShouldShowAlreadyLinkedAccountDialog: (Boolean) -> Unit,
) {
    // An index of -1 comes from a failed indexOfFirst match with no tile tapped since.
    if (selectedIndex != -1) {
        val accountNumber = data.accountList[selectedIndex].accountNumber.toString()
        val accountBsb = data.accountList[selectedIndex].accountBsb.toString()
        // For example, bsb 062000 and number 12345678 give "062000 12345678". If that equals
        // selectedAccountNumber, the already-linked dialog opens instead of sending an update.
        if ("$accountBsb $accountNumber" == selectedAccountNumber) {
            setShouldShowAlreadyLinkedAccountDialog(true)
        } else {
            // Arguments go as (accountNumber, bsb), matching the callback LinkedAccountScreen
            // passes in.
            onChangeLinkedAccountClicked(
                accountNumber,
                accountBsb,
            )
        }
    } else {
        setShouldShowChooseLinkedAccountDialog(true)
    }
}

/**
 * The preview body is empty, so it renders only the theme wrapper with no screen content.
 */
@Previews
@Composable
private fun InvestingManageAccountContentPreview() {
    HoneycombTheme {
    }
}
