/*
 * Shows the business cash flow onboarding page and turns the view model's state into UI or
 * navigation. The screen collects the view model's viewState, keeps a full-screen spinner up while
 * the state is Loading, draws the onboarding content on Success, and calls the navigation
 * callbacks when the state is NavigateBack or NavigateToSummary. In the content, the close icon
 * and the primary button call navigateBack and navigateToSummary directly rather than going
 * through the view model. The remaining composables build the animation, the heading and three
 * bullet rows.
 */
package com.fenletra.businesscashflow.ui.onboarding.view

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun BusinessCashFlowOnboardingScreen(
    viewModel: BusinessCashFlowOnboardingViewModel,
    navigateBack: () -> Unit,
    navigateToSummary: () -> Unit
) {
    // Reading .value recomposes this function on every new state. The navigation branches below
    // start an effect keyed on that state, so they run once when it is emitted, not on every
    // later recomposition while the state stays the same.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // The spinner is drawn in every state but is only visible in Loading; the Loading branch below
    // draws nothing, so in that state the spinner is all the user sees.
    SpinnerFullScreenModal(isVisible = state is BusinessCashFlowOnboardingContract.OnboardingState.Loading, null)

    when (state) {
        is BusinessCashFlowOnboardingContract.OnboardingState.Success -> {
            // Success uses no data from the state, and both callbacks go straight into the
            // content.
            OnboardingScreen(navigateToSummary, navigateBack)
        }

        is BusinessCashFlowOnboardingContract.OnboardingState.NavigateBack -> {
            // Navigation runs from a LaunchedEffect keyed on the state, so a recomposition while
            // NavigateBack is still the state does not call navigateBack again.
            LaunchedEffect(state) { navigateBack() }
        }

        is BusinessCashFlowOnboardingContract.OnboardingState.NavigateToSummary -> {
            // As with NavigateBack, LaunchedEffect restarts only when its key changes by equals,
            // so a new NavigateToSummary state that is not equal to the old one runs
            // navigateToSummary again.
            LaunchedEffect(state) { navigateToSummary() }
        }

        is BusinessCashFlowOnboardingContract.OnboardingState.Loading -> {}
    }
}

@Composable
private fun OnboardingScreen(
    navigateToSummary: () -> Unit,
    navigateBack: () -> Unit
) {
    // The empty title leaves only the close icon in the bar, and that icon calls navigateBack.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateBack,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(com.fenletra.lumen.R.string.close_button_accessibility),
    ) {
        // The composition is null until the raw resource has loaded, and it is remembered across
        // recompositions, so the file is not parsed again on each recomposition.
        val composition: LottieComposition? by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.business_cash_flow_cvp)
        )

        // The scaffold's inner padding comes first so the content clears the top bar, then the
        // page's horizontal padding. The vertical scroll lets the 320dp box and the text below it
        // scroll on short screens.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping before the background keeps the highlight colour inside the rounded
            // corners. Only the height is fixed; the width follows the content.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadius100))
                    .background(LumenTheme.colors.pictoHighlight)
                    .height(320.dp),
                contentAlignment = Alignment.Center
            ) {
                // With no progress or iterations given, the animation plays once. The top padding
                // pushes it down inside the box, which otherwise centres it.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing600)
                )
            }

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

            // The single primary button calls navigateToSummary itself, which does not depend on
            // the view model's NavigateToSummary state.
            PrimaryHeadingContentTemplate(
                heading = stringResource(R.string.business_cash_flow_onboarding_heading),
                content = { BulletPoints() },
                buttons = persistentListOf(
                    ButtonData(
                        label = stringResource(R.string.explore_cash_flow),
                        type = ButtonData.ButtonType.Primary,
                        onClick = navigateToSummary
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun BulletPoints() {
    // The three rows are placed straight into whatever layout hosts the template's content, in
    // this fixed order.
    BulletPoint(text = stringResource(id = R.string.business_cash_flow_onboarding_first_text))
    BulletPoint(text = stringResource(id = R.string.business_cash_flow_onboarding_second_text))
    BulletPoint(text = stringResource(id = R.string.business_cash_flow_onboarding_third_text))
}

@Composable
internal fun BulletPoint(text: String) {
    // mergeDescendants makes accessibility services read the bullet and its text as one item.
    Row(
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacing050
            )
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet has padding on both sides and the text adds its own start padding, so bullet
        // and text sit two spacing100 steps apart.
        TextBody(
            text = "•",
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing100)
        )
        TextBody(
            text = text,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing100
                )
        )
    }
}

/**
 * The preview shows the screen inside FenletraTheme, with no-op navigation callbacks.
 */
@Preview(showBackground = true)
@Composable
fun BusinessCashFlowOnboardingPreview() {
    FenletraTheme {
        // The preview takes the (Hilt) view model of the current owner, so it shows whatever state
        // that view model starts in.
        BusinessCashFlowOnboardingScreen(
            viewModel = hiltViewModel(),
            navigateBack = {},
            navigateToSummary = {},
        )
    }
}
