/*
 * Supplies sample UiState values for Compose previews, so the onboarding screen can be drawn in
 * the IDE without a view model or fetched content. The preview tooling reads the values sequence
 * and draws one preview per element: one in the opt-in state and one in the onboarding state. Each
 * sample starts from UiState.default and swaps only onboardingState, so every other field keeps
 * its default value.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.shoppinghub.business.models.IllustrationAnimation
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.OnboardingState.Onboarding
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.OnboardingState.OptIn
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiState

/**
 * Handed to a preview function through the PreviewParameter annotation, and each value in the
 * sequence produces a separate rendered preview.
 */
class UiStateParams : PreviewParameterProvider<UiState> {

    /**
     * The order only decides how the previews are listed: the opt-in sample comes first, then the
     * onboarding sample, which carries both light and dark animation sources.
     */
    override val values: Sequence<UiState> = sequenceOf(
        UiState.default.copy(
            onboardingState = OptIn(
                content = OffersOptInContent(
                    description = "Access up to $500 worth of cashback and discounts on your favourite brands (T&Cs apply).",
                    primaryActionLabel = "Opt in",
                    termsConditionActionLabel = "See T&Cs",
                    title = "Opt into Example Bank Yello Offers",
                ),
            ),
        ),
        UiState.default.copy(
            onboardingState = Onboarding(
                content = OffersOnboardingContent(
                    description = "Save when you spend with offers from our trusted partners\n\nTo show you personalised offers, we collect and use info about your spending",
                    illustrationAnimation = IllustrationAnimation(
                        light = "https://www.bank.example/content/dam/caas/BankApp/ICP/V2/onboardingLottiePage1.json",
                        dark = "https://www.bank.example/content/dam/caas/BankApp/ICP/V2/onboardingLottieDarkPage1.json",
                    ),
                    primaryActionLabel = "See offers",
                    secondaryActionLabel = "Opt out",
                    termsConditionActionLabel = "See T&Cs",
                    title = "Personalised offers from brands you love",
                ),
            ),
        ),
    )
}
