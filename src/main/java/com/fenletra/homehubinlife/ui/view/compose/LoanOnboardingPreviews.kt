package com.fenletra.homehubinlife.ui.view.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.homehubinlife.ui.utils.LoanOnboardingPageProvider
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView

/**
 * Preview annotations and preview parameter providers the loan onboarding screens name. Written from
 * those screens: each provider gives the one Loaded sample state of [LoanOnboardingPageProvider].
 */

/** Previews the annotated composable in an Australian locale. */
@Preview(name = "Australia", locale = "en-rAU")
annotation class AustraliaPreview

/** Previews the annotated composable in a New Zealand locale. */
@Preview(name = "New Zealand", locale = "en-rNZ")
annotation class NewZealandPreview

/** Previews the annotated composable on a phone, in light and in dark mode. */
@Preview(name = "Light", device = "id:pixel_5", showSystemUi = true)
@Preview(name = "Dark", device = "id:pixel_5", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DeviceLightDarkPreview

/** The Loaded sample state for the landing screen's preview. */
class OnboardingLandingUiStateProvider : PreviewParameterProvider<LoanOnboardingView.UiState.Loaded> {
    override val values: Sequence<LoanOnboardingView.UiState.Loaded> =
        sequenceOf(LoanOnboardingPageProvider.viewState)
}

/** The Loaded sample state for the complete screen's preview. */
class LoanOnboardingUiStateProvider : PreviewParameterProvider<LoanOnboardingView.UiState.Loaded> {
    override val values: Sequence<LoanOnboardingView.UiState.Loaded> =
        sequenceOf(LoanOnboardingPageProvider.viewState)
}

/** The Loaded sample state for the offset accounts screen's preview. */
class LoanOnboardingViewPreviewParamProvider : PreviewParameterProvider<LoanOnboardingView.UiState.Loaded> {
    override val values: Sequence<LoanOnboardingView.UiState.Loaded> =
        sequenceOf(LoanOnboardingPageProvider.viewState)
}

/** The Loaded sample state for the repayment details screen's preview. */
class LoanOnboardingPreviewParameterProvider : PreviewParameterProvider<LoanOnboardingView.UiState.Loaded> {
    override val values: Sequence<LoanOnboardingView.UiState.Loaded> =
        sequenceOf(LoanOnboardingPageProvider.viewState)
}
