/*
 * Keeps one instance of each onboarding tile composable. A pager's page index is mapped through
 * pagerItems to a PortfolioOnboardingCard, and the CVP onboarding tile is drawn both bare and
 * inside a Surface.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.model.OnboardingItemId
import com.fenletra.investinghub.ui.view.model.pagerItems

/**
 * Single instances of composable lambdas, kept with a stable identity across recompositions.
 */
@Suppress("FunctionNaming", "ktlint:standard:function-naming")
internal object ComposableSingletonsInvestingHubPortfolioTileOnboardingKt {
    /**
     * The page index reads pagerItems directly, so the pager's page count must not exceed its
     * size. The cast throws ClassCastException when the entry at that index is not an
     * OnboardingPageItem.
     */
    internal val lambda_1: @Composable (PagerScope.(page: Int) -> Unit) =
        {
            PortfolioOnboardingCard(page = pagerItems[it] as InvestingHubItem.OnboardingPageItem)
        }

    internal val lambda_2: @Composable (() -> Unit) =
        {
            TileOnboarding(
                onboardingItemId = OnboardingItemId.CVP,
            )
        }

    internal val lambda_3: @Composable (() -> Unit) =
        {
            Surface {
                lambda_2.invoke()
            }
        }
}
