/*
 * Holds one composable lambda that places an OnboardingPager inside a Column with the theme's
 * secondary background and vertical padding of spacing2x. Children are arranged from the top and
 * aligned to the start edge. The pager's items come from the shared pagerItems list, and the pager
 * starts at OnboardingItemId.TRADE.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.model.OnboardingItemId
import com.fenletra.investinghub.ui.view.model.pagerItems

internal object ComposableSingletonsOnboardingPager {
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(HoneycombTheme.colors.backgroundSecondary)
                .padding(vertical = HoneycombTheme.dimensions.spacing2x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // notShowAgainIds is an empty list. Every callback is an empty lambda, so
            // not-interested clicks, not-show-again clicks, page changes and impressions have no
            // effect here.
            OnboardingPager(
                pagerStartingPoint = OnboardingItemId.TRADE,
                pagerItems = pagerItems,
                notShowAgainIds = listOf(),
                onNotInterestedClick = {},
                onNotShowAgainClick = {},
                onPageChanged = {},
                onImpression = {}
            )
        }
    }
}
