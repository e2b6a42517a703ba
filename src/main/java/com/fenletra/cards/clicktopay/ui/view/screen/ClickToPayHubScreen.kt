/*
 * Renders the Click to Pay hub from the view model's UI state, showing one of five things: a
 * redirect to another screen, a full-page error, a loading shimmer, or the enrolled profile. All
 * navigation goes through lambdas supplied by the caller. User actions are reported to the view
 * model with onUiEvent, often alongside a navigation call. In the enrolled state, ProfileScreen
 * lays out the tiles and also composes ConfirmOptOutDialog, which turns the state's current dialog
 * event into a dialog, a spinner or a one-time navigation. The view model therefore controls
 * dialogs and opt-out navigation only by replacing the dialog event in the state it emits.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.ClickToPayHubContract
import com.fenletra.cards.clicktopay.ui.view.components.CardsSection
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayErrorDialog
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayHubShimmer
import com.fenletra.cards.clicktopay.ui.view.components.EmptyState
import com.fenletra.cards.clicktopay.ui.view.components.FAQTile
import com.fenletra.cards.clicktopay.ui.view.components.OptOutConfirmationDialog
import com.fenletra.cards.clicktopay.ui.view.components.OptOutTile
import com.fenletra.cards.clicktopay.ui.view.components.ProfileTile
import com.fenletra.cards.clicktopay.ui.view.components.TitleTile
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubViewData
import com.fenletra.cards.clicktopay.ui.viewmodel.ClickToPayHubViewModel
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Entry composable for the hub. The view model defaults to viewModel(), so it is scoped to the
 * nearest ViewModelStoreOwner unless a caller passes one in.
 */
@Composable
fun ClickToPayHubScreen(
    model: ClickToPayHubViewModel = viewModel(),
    navigateToIneligibleScreen: () -> Unit,
    navigateToPendingEnrolmentScreen: () -> Unit,
    navigateToEligibleScreen: () -> Unit,
    showFAQ: (String) -> Unit,
    navigateBack: () -> Unit,
    navigateToSuccessOptOutScreen: () -> Unit,
    navigateToPendingOptOutScreen: () -> Unit,
    navigateToEditEmailScreen: () -> Unit,
    navigateToManageCardsScreen: () -> Unit,
    navigateToAddCardScreen: () -> Unit,
) {
    // Collection only runs while the lifecycle is at least STARTED. Reading viewState.value in the
    // when below makes each new state recompose this function.
    val viewState = model.viewState.collectAsStateWithLifecycle()

    // Each redirect state uses a LaunchedEffect keyed on the state. Navigation then runs once when
    // that state appears, not on every recomposition, and runs again only if an unequal state of
    // the same kind replaces it.
    when (val uiState = viewState.value) {
        is ClickToPayHubContract.UiState.Ineligible -> LaunchedEffect(uiState) { navigateToIneligibleScreen.invoke() }
        is ClickToPayHubContract.UiState.PendingEnrolment -> LaunchedEffect(uiState) { navigateToPendingEnrolmentScreen.invoke() }
        is ClickToPayHubContract.UiState.Eligible -> LaunchedEffect(uiState) { navigateToEligibleScreen.invoke() }
        is ClickToPayHubContract.UiState.Error -> {
            // Both dismiss paths report their own event and then navigate back. Opening the page
            // is reported separately through onPageLaunched.
            FullPageErrorScreen(
                onClose = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.CloseProfileError)
                    navigateBack.invoke()
                },
                onPrimaryButtonClicked = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.OkOnProfileError)
                    navigateBack.invoke()
                },
                onPageLaunched = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.LaunchProfileError)
                },
            )
        }

        is ClickToPayHubContract.UiState.Loading -> ClickToPayHubShimmer(Modifier, navigateBack)

        is ClickToPayHubContract.UiState.Enrolled -> {
            // These flags are read once per recomposition of the Enrolled state and passed down,
            // so ProfileScreen never reads the view model's state itself.
            val hubData = uiState.hubData
            val dialogEvent = uiState.dialogEvent
            val showDrillDownEmail = uiState.hubData.isEmailEditable
            val showEditMobileText = uiState.hubData.isEditMobileTextVisible
            val showManageCardsButton = uiState.hubData.isManageCardsButtonVisible
            // The FAQ lambda reads viewState.value again when clicked instead of using the
            // captured hubData, so it opens the URL from whatever state is current at that moment.
            ProfileScreen(
                hubData = hubData,
                onBack = {
                    navigateBack.invoke()
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.ClosePage)
                },
                onOptOutClicked = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.OptOutOffClickToPay)
                },
                onFAQClicked = {
                    showFAQ.invoke(
                        (viewState.value as ClickToPayHubContract.UiState.Enrolled)
                            .hubData.content.profile.faqUrl,
                    )
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.ShowFAQ)
                },
                event = dialogEvent,
                model = model,
                navigateToSuccessOptOutScreen = navigateToSuccessOptOutScreen,
                navigateToPendingOptOutScreen = navigateToPendingOptOutScreen,
                showDrillDownEmail = showDrillDownEmail,
                showEditMobileText = showEditMobileText,
                navigateToEditEmailScreen = navigateToEditEmailScreen,
                showManageCardsButton = showManageCardsButton,
                navigateToManageCardsScreen = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.ManageCards)
                    navigateToManageCardsScreen.invoke()
                },
                onAddCardClick = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.AddCard)
                    navigateToAddCardScreen.invoke()
                },
                showMessageContextual = hubData.isProfileStatusComplete,
            )
            // Only registered while the Enrolled branch is composed. System back calls
            // navigateBack directly, without the ClosePage event that the top-bar back button
            // sends.
            BackHandler(
                onBack = navigateBack,
            )
        }
    }
}

/**
 * Maps the state's dialog event to what is shown. A dialog stays visible for as long as the event
 * is unchanged, so only a new event from the view model can dismiss it.
 */
@Composable
private fun ConfirmOptOutDialog(
    event: ClickToPayHubContract.DialogEvent,
    model: ClickToPayHubViewModel,
    navigateToSuccessOptOutScreen: () -> Unit,
    navigateToPendingOptOutScreen: () -> Unit,
) {
    when (event) {
        ClickToPayHubContract.DialogEvent.Reset -> {
            // No dialog needed for reset event
        }

        is ClickToPayHubContract.DialogEvent.ShowOptOutConfirmation -> {
            val optOutConfirmationViewItem = event.optOutConfirmationViewItem
            // Both buttons only report events and close nothing themselves. The dialog goes away
            // when the view model replaces ShowOptOutConfirmation with another event.
            OptOutConfirmationDialog(
                uiItem = optOutConfirmationViewItem,
                onConfirmClick = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.ConfirmOnOptOutDialog)
                },
                onCancelClick = {
                    model.onUiEvent(ClickToPayHubContract.ViewModelEvent.CancelOnOptOutDialog)
                },
            )
        }

        is ClickToPayHubContract.DialogEvent.ShowOptOutError -> {
            // The OK action is passed as the trailing lambda and reports OKOnOptOutErrorDialog.
            ClickToPayErrorDialog {
                model.onUiEvent(ClickToPayHubContract.ViewModelEvent.OKOnOptOutErrorDialog)
            }
        }

        is ClickToPayHubContract.DialogEvent.ShowOptOutSuccess -> {
            // Keyed on the event, so navigation fires once while ShowOptOutSuccess remains the
            // current event, even across recompositions.
            LaunchedEffect(event) { navigateToSuccessOptOutScreen.invoke() }
        }

        is ClickToPayHubContract.DialogEvent.ShowProgressDialog -> {
            // The full-screen spinner stays up for as long as the dialog event is
            // ShowProgressDialog.
            SpinnerFullScreenModal(true, null)
        }

        is ClickToPayHubContract.DialogEvent.ShowOptOutPending -> {
            // Same one-time navigation pattern as the success case, but it goes to the pending
            // opt-out screen.
            LaunchedEffect(event) { navigateToPendingOptOutScreen.invoke() }
        }
    }
}

/**
 * Lays out the enrolled hub in a scrolling column. It composes the dialog handler first, so any
 * dialog event is shown whatever the scroll position.
 */
@Composable
private fun ProfileScreen(
    hubData: ClickToPayHubViewData,
    onBack: () -> Unit,
    onOptOutClicked: () -> Unit,
    onFAQClicked: () -> Unit,
    event: ClickToPayHubContract.DialogEvent,
    model: ClickToPayHubViewModel,
    navigateToSuccessOptOutScreen: () -> Unit,
    navigateToPendingOptOutScreen: () -> Unit,
    showDrillDownEmail: Boolean,
    showEditMobileText: Boolean,
    navigateToEditEmailScreen: () -> Unit,
    showManageCardsButton: Boolean,
    navigateToManageCardsScreen: () -> Unit,
    onAddCardClick: () -> Unit,
    showMessageContextual: Boolean,
) {
    ConfirmOptOutDialog(
        event = event,
        model = model,
        navigateToSuccessOptOutScreen = navigateToSuccessOptOutScreen,
        navigateToPendingOptOutScreen = navigateToPendingOptOutScreen,
    )

    // The title is empty, and the test tag lets UI tests find the hub's scaffold.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBack,
        modifier = Modifier.testTag("clickToPayHubScreenView"),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
        ) {
            // Always shown first, using the profile title and the large logo.
            TitleTile(
                title = hubData.content.profile.title,
                icon = R.drawable.click_to_pay_logo_large,
            )
            // Worked cases: two enrolled cards show CardsSection and a divider; zero cards with
            // isManageCardsButtonVisible true show the add-card empty state; zero cards with it
            // false show nothing, and ProfileTile follows the title directly.
            if (hubData.enrolledCards.isNotEmpty()) {
                Column(
                    modifier = Modifier.testTag("clickToPayHubCardsTile"),
                ) {
                    CardsSection(
                        list = hubData.enrolledCards,
                        showManageCards = showManageCardsButton,
                        onManageCardsClick = navigateToManageCardsScreen,
                    )
                    Divider(
                        type = DividerType.LARGE_PRIMARY,
                        modifier = Modifier.padding(
                            top = LumenTheme.dimensions.spacing200,
                        ),
                    )
                }
            } else {
                // Reads the same flag that the caller passes as showManageCardsButton, so the
                // empty state and the manage button share one visibility rule.
                if (hubData.isManageCardsButtonVisible) {
                    EmptyState(
                        onAddCardClick = onAddCardClick,
                    )
                    // A Spacer has no content, so vertical padding of spacing200 gives it a total
                    // height of twice spacing200.
                    Spacer(modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200))
                    Divider(type = DividerType.LARGE_PRIMARY)
                }
            }
            // showEditEmailMessage comes from isProfileStatusComplete, while the email row's
            // visibility comes from isEmailEditable.
            ProfileTile(
                customer = hubData.customer,
                content = hubData.content.profile,
                showEmail = showDrillDownEmail,
                showMobileDescription = showEditMobileText,
                onEditEmailClick = navigateToEditEmailScreen,
                showEditEmailMessage = showMessageContextual,
            )
            Divider(type = DividerType.LARGE_PRIMARY)
            // The visible label comes from server content, and the accessibility description comes
            // from a local string resource.
            FAQTile(
                label = hubData.content.profile.faqButton,
                onClick = onFAQClicked,
                contentDescr = stringResource(
                    id = R.string.profile_faqButton_content_description,
                ),
            )
            Divider(type = DividerType.LARGE_PRIMARY)
            // Clicking only reports OptOutOffClickToPay. The confirmation appears once the view
            // model emits ShowOptOutConfirmation as the dialog event.
            OptOutTile(
                label = hubData.content.profile.optOutButton,
                onClick = onOptOutClicked,
            )
        }
    }
}
