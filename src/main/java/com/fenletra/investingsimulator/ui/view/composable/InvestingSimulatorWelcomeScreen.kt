/*
 * Renders the investing simulator welcome page by collecting state from a Hilt-provided view model
 * and showing a full-screen spinner, an error screen or the page content. The top-level screen
 * passes the caller's back and navigation callbacks down and reports the error-confirm and
 * view-scenarios clicks back to the view model as UI events. The content composable takes no view
 * model: it lays out an image, title, description, button and footer in a scrolling column. The
 * image URL is chosen from the system dark-theme setting.
 */
package com.fenletra.investingsimulator.ui.view.composable

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorWelcomeContract.WelcomePageUIEvent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorWelcomeContract.WelcomeViewState
import com.fenletra.investingsimulator.ui.view.error.InvestingSimulatorErrorScreen
import com.fenletra.investingsimulator.ui.viewmodel.InvestingSimulatorWelcomeViewModel
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
@Suppress("FUNCTION_NAME")
fun InvestingSimulatorWelcomeScreen(
    onBackClicked: () -> Unit,
    navigateToScenarioScreen: () -> Unit
) {
    // The view model comes from the nearest ViewModelStoreOwner, so the same instance and its
    // state survive recomposition.
    val viewModel: InvestingSimulatorWelcomeViewModel = hiltViewModel()

    // Collection runs only while the lifecycle is at least STARTED, and the delegate re-reads the
    // current state on each access.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    when (viewState) {
        is WelcomeViewState.Loading -> {
            // In this branch isVisible is always true, because the when has just matched Loading.
            SpinnerFullScreenModal(isVisible = viewState is WelcomeViewState.Loading, null)
        }

        is WelcomeViewState.LoadingError -> {
            // The back arrow only navigates back, while the primary action navigates back first
            // and then sends the tracking event.
            InvestingSimulatorErrorScreen(
                onBackClicked = onBackClicked,
                onPrimaryClickAction = {
                    onBackClicked.invoke()
                    viewModel.onUiEvent(WelcomePageUIEvent.TrackErrorOkInteraction)
                },
            )
        }

        is WelcomeViewState.ShowWelcomeView -> {
            // The explicit cast is needed because a delegated property cannot be smart-cast, even
            // after the is-check above.
            WelcomeScreenContent(
                pageContent = (viewState as WelcomeViewState.ShowWelcomeView).pageContent,
                onBackClicked = { onBackClicked.invoke() },
                onViewScenariosClicked = {
                    navigateToScenarioScreen.invoke()
                    viewModel.onUiEvent(WelcomePageUIEvent.ViewScenarioButtonClick)
                },
            )
        }
    }
}

/**
 * Skips the view model and shows the content inside the theme with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun InvestingSimulatorWelcomeScreenPreview(
    viewState: WelcomeViewState.ShowWelcomeView
) {
    FenletraTheme {
        WelcomeScreenContent(
            pageContent = viewState.pageContent,
            onBackClicked = { },
            onViewScenariosClicked = { }
        )
    }
}

@Composable
fun WelcomeScreenContent(
    pageContent: InvestingSimulatorWelcomePageContent,
    onBackClicked: () -> Unit,
    onViewScenariosClicked: () -> Unit
) {
    // The title is empty and the navigation slot shows a close icon, whose accessibility label
    // comes from a string resource.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(R.string.close_button_accessibility),
    ) {
        // The background is applied before the scaffold's inner padding, so the surface colour
        // also fills the padded area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The horizontal padding sits outside the scroll, so the page margins stay fixed while
            // the content scrolls inside the full-size area.
            Column(
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageContent(
                    pageContent.launchImageUrlDarkMode,
                    pageContent.launchImageUrlLightMode
                )
                TextHeadingPrimary(pageContent.launchTitle)
                TextBody(
                    pageContent.launchDescription,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                )
                ButtonPrimary(
                    pageContent.buttonViewScenarios,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400),
                    onClick = { onViewScenariosClicked.invoke() }
                )
                // The bottom padding leaves space below the footer once the page is scrolled to
                // its end.
                TextBody(
                    pageContent.launchFooterDescription,
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing400,
                        bottom = LumenTheme.dimensions.spacing400
                    ),
                    color = LumenTheme.colors.secondaryDefault
                )
            }
        }
    }
}

@Composable
private fun ImageContent(
    launchImageUrlDarkMode: String,
    launchImageUrlLightMode: String
) {
    // The height is capped at 192dp, and height constraints are tried first for the 1.33
    // width-to-height ratio; for example, a height of 192dp gives a width of about 255dp.
    val imageModifier = Modifier
        .heightIn(max = 192.dp)
        .fillMaxWidth()
        .aspectRatio(1.33f, matchHeightConstraintsFirst = true)
    // This follows the system dark-theme setting, not the app theme, so a change in that setting
    // recomposes with the other URL.
    if (isSystemInDarkTheme()) {
        // A null content description marks the image as decorative for accessibility services.
        ImageLoader(
            model = launchImageUrlDarkMode,
            contentDescription = null,
            modifier = imageModifier
        )
    } else {
        ImageLoader(
            model = launchImageUrlLightMode,
            contentDescription = null,
            modifier = imageModifier
        )
    }
}
