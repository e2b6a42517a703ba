/*
 * Shows the onboarding carousel tile of the investing hub list as Compose content inside the
 * binding's root view. The four navigation callbacks taken by the constructor pass straight
 * through to OnboardingPager, which decides when each fires; the trade callback receives a list of
 * strings. The pager and an optional bottom spacer are stacked in a full-width column.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.OnboardingPager
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.model.OnboardingItemId

internal class InvestingHubOnboardingCarouselViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
    private val navigateToCvp: () -> Unit,
    private val navigateToProductComparison: () -> Unit,
    private val navigateToTrade: (List<String>) -> Unit,
    private val navigateToLearn: () -> Unit
) : InvestingHubViewHolder<InvestingHubItem>(rootView = viewBinding.root) {

    /**
     * Keeps the composition alive across detach and reattach while scrolling, and disposes it only
     * when the view tree's lifecycle is destroyed.
     */
    init {
        viewBinding.root.setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * run makes the carousel's initialPage, pagerItems and navigatingDeepLinks readable without a
     * qualifier; an item of any other type yields null and leaves the current content untouched.
     */
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.OnboardingCarousel)?.run {
            viewBinding.root.setContent {
                // Wraps the compose content in the default HoneycombTheme.
                HoneycombTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The carousel's navigatingDeepLinks is handed over as navigatingData,
                        // alongside the callbacks held by this holder.
                        OnboardingPager(
                            initialPage = initialPage,
                            pagerItems = pagerItems,
                            navigatingData = navigatingDeepLinks,
                            onNavigateToCvp = navigateToCvp,
                            onNavigateToProduct = navigateToProductComparison,
                            onNavigateToTrade = navigateToTrade,
                            onNavigateToLearn = navigateToLearn
                        )
                        // The check uses the item's initialPage, not the page currently shown, so
                        // swiping to or away from the trade page later does not add or remove the
                        // spacer.
                        if (initialPage == OnboardingItemId.TRADE) {
                            // Extra bottom spacing when the carousel starts on the trade page.
                            Spacer(
                                modifier = Modifier
                                    .height(HoneycombTheme.dimensions.spacing3x)
                            )
                        }
                    }
                }
            }
        }
}
