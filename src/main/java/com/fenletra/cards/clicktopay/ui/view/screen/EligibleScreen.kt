/*
 * Shows the Click to Pay eligibility screen driven by a view model's state. While loading it shows
 * a full-screen spinner. Once loaded it shows a scrollable page with a background image, a
 * heading, body text and a primary button. EligibleScreen collects the state and picks the branch,
 * EligibleView builds the page inside a scaffold with a close icon, and MainContentLayout lays out
 * the text and button. The close icon and the primary button each send a UiEvent to the view model
 * before calling the caller's navigation callback.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.cards.clicktopay.business.model.InfoPage
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.EligibleContract
import com.fenletra.cards.clicktopay.ui.viewmodel.EligibleViewModel
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.NavIcon

/**
 * The modifier parameter is chained with a focus requester and focusable onto the close NavIcon,
 * not onto the Scaffold, and the top bar title is left empty.
 */
@Composable
fun ClickToPayOnboardingScaffold(
    onNavIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = LumenTheme.colors.surfaceDefault,
    content: @Composable (PaddingValues) -> Unit
) {
    // The Scaffold's padding values are passed through to content so callers can keep their layout
    // clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    val icon = painterResource(LumenIcon.Close.size24)
                    val contentDescription = stringResource(
                        LumenR.string.close_button_accessibility
                    )
                    val focusRequester = remember { FocusRequester() }
                    NavIcon(
                        modifier
                            .focusRequester(focusRequester)
                            .focusable(),
                        icon,
                        false,
                        onNavIconClicked,
                        contentDescription
                    )
                }
            )
        },
        containerColor = color,
        content = { paddingValues -> content(paddingValues) }
    )
}

@Composable
fun EligibleScreen(
    viewModel: EligibleViewModel,
    modifier: Modifier = Modifier,
    onHowItWorksClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Collection follows the lifecycle, and each new state emitted by viewState recomposes the
    // branch below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the state to a local lets the Loaded branch smart-cast and read onboardingContent.
    when (val viewSate = state) {
        is EligibleContract.UiState.Loading -> {
            SpinnerFullScreenModal(true, null)
        }

        is EligibleContract.UiState.Loaded -> {
            // The same spinner is still composed here, but with false, where the Loading branch
            // passes true.
            SpinnerFullScreenModal(false, null)

            EligibleView(
                viewModel = viewModel,
                content = viewSate.onboardingContent.eligible.infoPage,
                modifier = modifier,
                onPrimaryClick = onHowItWorksClick,
                onBackClick = onBackClick
            )

            // The back handler is registered only in the Loaded branch, so system back while
            // loading is not intercepted here.
            BackHandler {
                // System back calls onBackClick directly without sending ClosePage, unlike the
                // close icon in EligibleView.
                onBackClick()
            }
        }
    }
}

/**
 * content may be null, and MainContentLayout then shows empty strings in place of each text.
 */
@Composable
fun EligibleView(
    viewModel: EligibleViewModel,
    content: InfoPage?,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onBackClick: () -> Unit,
) {

    // The ClosePage event reaches the view model before onBackClick runs, so the view model sees
    // the close before navigation.
    ClickToPayOnboardingScaffold(
        onNavIconClicked = {
            viewModel.onUiEvent(EligibleContract.UiEvent.ClosePage)
            onBackClick()
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .testTag("clickToPayEligibleScreenTemplate"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing600))

            // A null contentDescription marks the image as decorative for accessibility, and
            // FillWidth scales it to the available width.
            Image(
                painter = painterResource(id = R.drawable.cvp_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing800,
                        end = LumenTheme.dimensions.spacing200
                    ),
                contentScale = ContentScale.FillWidth,
            )

            // The primary click sends HowItWorks to the view model first, then calls the caller's
            // onPrimaryClick.
            MainContentLayout(
                infoPage = content,
                onPrimaryClick = {
                    viewModel.onUiEvent(EligibleContract.UiEvent.HowItWorks)
                    onPrimaryClick()
                }
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        }
    }
}

/**
 * Every field of a null infoPage falls back to "", so the heading, body and button are still laid
 * out and the button stays clickable.
 */
@Composable
private fun MainContentLayout(infoPage: InfoPage?, onPrimaryClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

        TextHeadingPrimary(text = infoPage?.title ?: "")

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        TextBody(text = infoPage?.description ?: "")

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

        // The button label also serves as its accessibility description, so both are empty when
        // primaryButton is null.
        ButtonPrimary(
            text = infoPage?.primaryButton ?: "",
            contentDescription = infoPage?.primaryButton ?: "",
            onClick = onPrimaryClick
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}
