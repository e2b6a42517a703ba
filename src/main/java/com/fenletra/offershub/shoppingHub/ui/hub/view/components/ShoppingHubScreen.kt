/*
 * Renders the shopping hub screen from a view model's state. The public entry collects the view
 * state and, once it is loaded, passes it to a private composable that draws the surface, header,
 * title and pill navigation inside the hub content facade's HubComposable. Each user action first
 * calls the host's navigation callback and then reports an intention back to the view model. Two
 * flags, isLumenEnabled and isNonTabLumenEnabled, choose between Honeycomb and Lumen styling and
 * decide which header parts appear.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract
import com.fenletra.offershub.shoppinghub.ui.hub.viewmodel.ShoppingHubViewModel

/**
 * Fixed string passed positionally to HubComposable, right after the header lambda.
 */
private const val BOTTOM_ITEM = "bottomItem"

@Composable
fun ShoppingHubScreen(
    viewModel: ShoppingHubViewModel,
    isOffersTabContent: Boolean = false,
    showGenericErrorAlertDialog: () -> Unit,
    showProgressDialog: () -> Unit,
    hideProgressDialog: () -> Unit,
    onBack: () -> Unit,
    onSettingsClick: () -> Unit,
    navigateToOfferHistory: () -> Unit,
    navigateToLink: (url: String) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, and each
    // new emission recomposes this function.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value.uiState
    when (uiState) {
        // Nothing is drawn while loading, so the screen stays blank until a Loaded state arrives.
        ShoppingHubContract.UiState.Loading -> {}
        is ShoppingHubContract.UiState.Loaded -> {
            // Passing viewModel::onIntention as a function keeps ShoppingHub unaware of the view
            // model itself.
            ShoppingHub(
                uiState,
                isOffersTabContent,
                viewModel::onIntention,
                onBack,
                onSettingsClick,
                showGenericErrorAlertDialog,
                showProgressDialog,
                hideProgressDialog,
                navigateToOfferHistory,
                navigateToLink,
            )
        }
    }
}

@Composable
private fun ShoppingHub(
    uiState: ShoppingHubContract.UiState.Loaded,
    isOffersTabContent: Boolean,
    onIntention: (ShoppingHubContract.UserIntention) -> Unit,
    onBack: () -> Unit,
    onSettingsClick: () -> Unit,
    showGenericErrorAlertDialog: () -> Unit,
    showProgressDialog: () -> Unit,
    hideProgressDialog: () -> Unit,
    navigateToOfferHistory: () -> Unit,
    navigateToLink: (url: String) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = if (!uiState.isLumenEnabled && !uiState.isNonTabLumenEnabled) {
            HoneycombTheme.colors.backgroundSecondary
        } else {
            LumenTheme.colors.surfaceDefault
        },
    ) {
        // Inside this block, calls can resolve against members of uiState.hubContentFacade.
        with(uiState.hubContentFacade) {
            val isLumenNewNavigationEnabled = uiState.isLumenEnabled || uiState.isNonTabLumenEnabled
            // Arguments are positional: the header lambda, the key, the combined Lumen flag, the
            // three dialog callbacks, then the refresh and bottom-reached handlers.
            HubComposable(
                { selectedIndex ->
                    Spacer(modifier = Modifier.height(16.dp))
                    // The back button is hidden only under isLumenEnabled. Both clicks run the
                    // host callback before sending the matching intention.
                    HeaderNavigation(
                        hideBack = uiState.isLumenEnabled,
                        showSettings = uiState.showSettings,
                        onBack = {
                            onBack()
                            onIntention(ShoppingHubContract.UserIntention.GoBack)
                        },
                        onSettingsClick = {
                            onSettingsClick()
                            onIntention(ShoppingHubContract.UserIntention.GoToSettings)
                        }
                    )
                    // The title is skipped under isLumenEnabled. Otherwise a null heading falls
                    // back to the string resource.
                    if (!uiState.isLumenEnabled) {
                        val title = uiState.heading
                            ?: stringResource(id = R.string.yello_offers_title)
                        // The non-tab Lumen variant uses Lumen text with a test tag and Lumen
                        // spacing; plain mode uses Heading.
                        if (uiState.isNonTabLumenEnabled) {
                            TextHeadingPrimary(
                                modifier = Modifier
                                    .testTag("ShoppingHubTitle")
                                    .padding(
                                        start = LumenTheme.dimensions.spacing200,
                                        end = LumenTheme.dimensions.spacing050,
                                        top = LumenTheme.dimensions.spacing400,
                                        bottom = LumenTheme.dimensions.spacing350
                                    ),
                                text = title
                            )
                        } else {
                            Heading(
                                modifier = Modifier,
                                heading = title
                            )
                        }
                    }
                    // The selectedIndex given to the header lambda is forwarded as
                    // activatedDealsCount.
                    TopNavigation(
                        isLumenEnabled = isLumenNewNavigationEnabled,
                        listTopNavItems = uiState.pillNavigationItems,
                        activatedDealsCount = selectedIndex,
                        navigateToLink = { link ->
                            navigateToLink(link)
                        },
                        navigateToOfferHistory = {
                            navigateToOfferHistory()
                            onIntention(ShoppingHubContract.UserIntention.GoToActivatedOffers)
                        }
                    )
                },
                BOTTOM_ITEM,
                isLumenNewNavigationEnabled,
                showGenericErrorAlertDialog,
                showProgressDialog,
                hideProgressDialog,
                {
                    // Refresh and bottom-reached events only send intentions and call no host
                    // navigation.
                    onIntention(ShoppingHubContract.UserIntention.RefreshOffers)
                },
                {
                    onIntention(ShoppingHubContract.UserIntention.SendBottomReachedAnalytics)
                }
            )
        }

        // When the hub is shown as offers tab content, the system back press is not intercepted
        // here. Otherwise it mirrors the header back button.
        if (!isOffersTabContent) {
            BackHandler {
                onBack()
                onIntention(ShoppingHubContract.UserIntention.GoBack)
            }
        }
    }
}
